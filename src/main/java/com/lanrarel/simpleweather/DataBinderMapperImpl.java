/*
 * Turns an inflated Android view and a layout resource id into the matching LayoutBinding object
 * for this module's layouts. The static layoutIds table maps each known layout id to a small
 * index. getDataBinder switches on that index, checks the view's tag string against the expected
 * layout variant, then builds the binding, clears view tags, attaches the binding and invalidates
 * it. getMergedDataBinder does the same for the layouts whose binding takes a View array,
 * collectDependencies lists the mappers of other modules, and getLayoutId maps a tag string back
 * to a layout id.
 */
package com.lanrarel.simpleweather;

import app.generated.LayoutIds;

import app.ui.binding.ActivityLocationSearchBindingImpl;
import app.ui.binding.ActivityMainBinding;
import app.ui.binding.ActivityMainSw600dpBinding;
import app.ui.binding.ActivitySetupBinding;
import app.ui.binding.AppItemLayoutBinding;
import app.ui.binding.AqiItemBinding;
import app.ui.binding.BarGraphBinding;
import app.ui.card.DetailCardItemBinding;
import app.ui.binding.ChartsForecastGraphPanelBinding;
import binding.MainContentBindingWideImpl;
import app.ui.binding.DetailsGridBinding;
import app.ui.binding.FeatureDetailsBinding;
import app.ui.binding.ForecastChartsBinding;
import app.ui.binding.ForecastDetailsBinding;
import app.ui.binding.ForecastRangeBarBinding;
import binding.FrameLayoutBindingImpl;
import app.ui.binding.FragmentSetupLocationImplBinding;
import app.ui.binding.FragmentSetupProvidersBinding;
import app.ui.binding.FragmentSetupSettingsBinding;
import app.ui.binding.GridItemBinding;
import app.ui.binding.HourlyForecastBinding;
import app.ui.binding.HourlyForecastItemBinding;
import app.ui.binding.LayoutAqiForecastItemBinding;
import app.ui.binding.LayoutLocationHeaderBinding;
import app.ui.binding.LayoutRangeBarBinding;
import app.ui.binding.CardBinding;
import binding.MainContentBindingImpl;
import app.ui.binding.MoonPhaseBinding;
import app.ui.binding.SearchBarBaseBinding;
import app.ui.binding.SearchBarBinding;
import app.ui.binding.SidebarWidgetSetupSw600dpLandBinding;
import app.ui.binding.WeatherCardBinding;
import app.ui.binding.WeatherDetailBinding;
import app.ui.binding.WeatherNowPollenCountControlBinding;
import app.ui.binding.WeatherNowRadarControlBinding;
import app.ui.binding.WeatherNowSunPhaseControlBinding;
import app.ui.binding.WeatherNowUvControlBinding;
import binding.WidgetConfigBindingLandImpl;
import binding.WidgetConfigBindingImpl;
import app.ui.binding.WindItemBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.activity.SharedHelpers;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.navigationrail.NavigationRailView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.lanrarel.common.controls.IconControl;
import com.lanrarel.common.controls.TextViewDrawableCompat;
import com.lanrarel.common.controls.TextViewWeatherIconDrawableCompat;
import com.lanrarel.simpleweather.controls.AQIProgressBar;
import com.lanrarel.simpleweather.controls.AspectRatioFrameLayout;
import com.lanrarel.simpleweather.controls.ClockToolbar;
import com.lanrarel.simpleweather.controls.ExpandingGridView;
import com.lanrarel.simpleweather.controls.ForecastRangeBarGraphView;
import com.lanrarel.simpleweather.controls.GradientBar;
import com.lanrarel.simpleweather.controls.ObservableNestedScrollView;
import com.lanrarel.simpleweather.controls.graphs.BarGraphPanel;
import com.lanrarel.simpleweather.controls.graphs.ForecastGraphPanel;
import com.lanrarel.simpleweather.stepper.BottomStepperNavigationBar;

import databinding.BinderMapper;
import databinding.LayoutBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no per-instance state: all three lookup overrides read the one class-wide table below, so
 * any two instances give the same answers. Java's class initialization runs the static block
 * before any method can read layoutIds, so the table is always filled before a lookup.
 */
public class DataBinderMapperImpl extends BinderMapper {
    // Layout resource id -> index used by the switch in getDataBinder
    public static final SparseIntArray layoutIds;

    static {
        // The initial capacity of 35 equals the number of put calls below. Indices run from 1 to
        // 35 with no gaps or repeats, and each one has exactly one case in getDataBinder's switch.
        // Index 0 is never assigned, which matters because SparseIntArray.get returns 0 for an
        // absent key; getDataBinder and getMergedDataBinder read 0 as a layout this table does not
        // know.
        layoutIds = new SparseIntArray(35);
        // To add a layout, add a put with the next free index and a matching case in
        // getDataBinder's switch. An index with no case falls through the switch, and
        // getDataBinder then returns null for that layout instead of throwing.
        layoutIds.put(R.layout.activity_location_search, 1);
        layoutIds.put(R.layout.activity_main, 2);
        layoutIds.put(R.layout.activity_setup, 3);
        layoutIds.put(R.layout.app_item_layout, 4);
        // Index 5 belongs to the group 5, 8, 12, 14, 15, 20 and 23, whose bindings are built from
        // a View array. These are the only indices that getMergedDataBinder also accepts.
        layoutIds.put(R.layout.card_weather_detail, 5);
        layoutIds.put(R.layout.charts_bargraphpanel, 6);
        layoutIds.put(R.layout.charts_forecastgraphpanel, 7);
        layoutIds.put(R.layout.fragment_locations, 8);
        layoutIds.put(R.layout.fragment_setup_location, 9);
        layoutIds.put(R.layout.fragment_setup_providers, 10);
        layoutIds.put(R.layout.fragment_setup_settings, 11);
        layoutIds.put(R.layout.fragment_weather_list, 12);
        // fragment_weather_now has a default and a large variant. Both share this one R.layout id,
        // as resource qualifier variants do, and only the tag on the inflated root tells case 13
        // which of the two it is binding.
        layoutIds.put(R.layout.fragment_weather_now, 13);
        layoutIds.put(R.layout.fragment_weather_radar, 14);
        // fragment_widget_setup has three variants under this single id: default, landscape and
        // sw600dp landscape. That is the most variants of any entry.
        layoutIds.put(R.layout.fragment_widget_setup, 15);
        layoutIds.put(R.layout.hourly_forecast_item, 16);
        layoutIds.put(R.layout.layout_aqi_forecast_item, 17);
        layoutIds.put(R.layout.layout_location_header, 18);
        layoutIds.put(R.layout.layout_rangebar, 19);
        layoutIds.put(R.layout.location_panel, 20);
        layoutIds.put(R.layout.location_search_bar, 21);
        layoutIds.put(R.layout.search_action_bar, 22);
        layoutIds.put(R.layout.weather_detail_panel, 23);
        // Indices 24, 25 and 30 through 35 map to bindings whose constructor takes the root View
        // itself. None of them is handled by getMergedDataBinder.
        layoutIds.put(R.layout.weathernow_aqicontrol, 24);
        layoutIds.put(R.layout.weathernow_beaufortcontrol, 25);
        layoutIds.put(R.layout.weathernow_condition_panel, 26);
        layoutIds.put(R.layout.weathernow_detailscontainer, 27);
        layoutIds.put(R.layout.weathernow_forecastgraphpanel, 28);
        layoutIds.put(R.layout.weathernow_hrforecastlistpanel, 29);
        layoutIds.put(R.layout.weathernow_moonphasecontrol, 30);
        layoutIds.put(R.layout.weathernow_pollencountcontrol, 31);
        layoutIds.put(R.layout.weathernow_precipitationgraphpanel, 32);
        layoutIds.put(R.layout.weathernow_radarcontrol, 33);
        layoutIds.put(R.layout.weathernow_sunphasecontrol, 34);
        layoutIds.put(R.layout.weathernow_uvcontrol, 35);
    }

    /**
     * Lists the binder mappers of three other modules: the androidx base adapters mapper and the
     * mappers in the com.lanrarel.common and com.lanrarel.extras packages. A new ArrayList, sized
     * for those three entries, is built on every call, so changing the returned list never affects
     * later calls. Entries keep the order in which they are added.
     */
    @Override
    public final List<BinderMapper> collectDependencies() {
        ArrayList<BinderMapper> arrayList = new ArrayList<BinderMapper>(3);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.lanrarel.common.DataBinderMapperImpl());
        arrayList.add(new com.lanrarel.extras.DataBinderMapperImpl());
        return arrayList;
    }

    /**
     * Builds the binding for a view that has a single root. The layout id is first turned into an
     * index. Index 0 returns null without touching the view. Any other index requires a non-null
     * tag that exactly equals one of the variant strings for that index, or an exception is
     * thrown. Example: an id mapped to 22 with tag "layout/search_action_bar_0" yields a
     * SearchBarBinding, while the same id with tag "layout-land/search_action_bar_0" throws
     * IllegalArgumentException, because case 22 knows only the default variant.
     */
    @Override
    public final LayoutBinding getDataBinder(View view, int layoutId) {
        // SparseIntArray.get returns 0 when layoutId is not a key. An id from outside this table
        // therefore skips the whole block and reaches the final return null.
        int bindingIndex = layoutIds.get(layoutId);
        // The index is checked before the tag is read, so an untagged view of a layout this table
        // does not know returns null rather than raising the RuntimeException below.
        if (bindingIndex > 0) {
            // The tag is captured here, before any branch runs. Later steps clear the plain tag of
            // the bound views, possibly including the root, and this local copy is the only value
            // the string comparisons use.
            Object tag = view.getTag();
            // For a known layout, a root with no tag cannot be matched to any variant, so this is
            // a hard error rather than a null result.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case compares with "literal".equals(tag). The comparison cannot throw on the
            // tag's type and needs an exact match, including the resource folder prefix and the
            // trailing _0. Every case ends in a return or a throw, so no case falls into the next,
            // and the switch needs no default branch.
            switch (bindingIndex) {
                case 1: {
                    // Only one variant exists for activity_location_search. Any other tag string,
                    // for example a landscape one, reaches the throw at the end of this case.
                    if ("layout/activity_location_search_0".equals(tag)) {
                        // Five slots are requested, and the casts below use exactly indices 0 to
                        // 4. This case passes a non-null includedLayouts table, as only case 9
                        // also does. Slot 2 is cast to SearchBarBaseBinding, a binding object
                        // rather than a view.
                        Object[] boundViews = LayoutBinding.mapBindings(view, 5,
                                ActivityLocationSearchBindingImpl.includedLayouts,
                                ActivityLocationSearchBindingImpl.viewsWithIds);
                        // Each cast throws ClassCastException if the view in that slot has another
                        // type. A layout edit that changes a view's class or moves it to another
                        // slot must be matched in these casts.
                        AppBarLayout appBarLayout = (AppBarLayout) boundViews[1];
                        RecyclerView recyclerView = (RecyclerView) boundViews[4];
                        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) boundViews[0];
                        SearchBarBaseBinding searchBar = (SearchBarBaseBinding) boundViews[2];
                        LinearProgressIndicator progressIndicator = (LinearProgressIndicator) boundViews[3];
                        // The constructor's argument order differs from slot order: app bar (1),
                        // recycler (4), coordinator (0), included search bar (2), progress
                        // indicator (3).
                        ActivityLocationSearchBindingImpl binding = new ActivityLocationSearchBindingImpl(null, view,
                                appBarLayout, recyclerView, coordinatorLayout, searchBar, progressIndicator);
                        // Assigning -1L sets all 64 bits of the long, so every flag held in that
                        // field reads as set. Every case that builds a binding from mapped views
                        // sets its flags this way, through a field or a setter, before
                        // invalidateAll.
                        binding.dirtyFlags = -1L;
                        // Only the app bar's and the coordinator's plain tags are cleared here.
                        // The recycler and the progress indicator keep whatever tags they had.
                        binding.appBarLayout.setTag(null);
                        binding.coordinatorLayout.setTag(null);
                        // Links the included binding back to this one through containingBinding.
                        // The null check means an included binding that is null is left unlinked
                        // instead of causing a NullPointerException.
                        LayoutBinding includedSearchBar = binding.searchBar;
                        if (includedSearchBar != null) {
                            includedSearchBar.containingBinding = binding;
                        }
                        // Stores the binding on the root under the R.id.dataBinding key with the
                        // keyed View.setTag, which is separate from the plain tag slot. Cases 1,
                        // 4, 9, 10, 11, 13, 18, 21 and 22 attach the binding this way; the other
                        // mapped-view cases call setRootTag, and no case uses both.
                        view.setTag(R.id.dataBinding, binding);
                        // invalidateAll runs only after all fields are set, tags are cleared and
                        // the binding is attached. Each case below keeps this same order.
                        binding.invalidateAll();
                        return binding;
                    }
                    // Reached when the layout id matched but the tag named no known variant. The
                    // message passed to the exception is built by SharedHelpers.prefixed from the
                    // tag and the fixed text.
                    throw new IllegalArgumentException(SharedHelpers.prefixed(tag, "The tag for activity_location_search is invalid. Received: "));
                }
                case 2: {
                    // activity_main has a default variant and an sw600dp variant, each with its
                    // own binding class and root type. The default passes a BottomNavigationView
                    // and null in the last position. The sw600dp one passes null in the third
                    // position and a NavigationRailView last. Both map three slots with the
                    // fragment container in slot 1.
                    if ("layout/activity_main_0".equals(tag)) {
                        // A null includedLayouts table is passed here, as in every case except 1
                        // and 9, because these layouts hold no included binding in their slots.
                        Object[] boundViews = LayoutBinding.mapBindings(view, 3, null, ActivityMainBinding.sViewsWithIds);
                        BottomNavigationView bottomNavView = (BottomNavigationView) boundViews[2];
                        FragmentContainerView fragmentContainer = (FragmentContainerView) boundViews[1];
                        ActivityMainBinding binding = new ActivityMainBinding(null, view, bottomNavView, fragmentContainer, null);
                        binding.mDirtyFlags = -1L;
                        ((LinearLayout) boundViews[0]).setTag(null);
                        // setRootTag receives the root view here, whereas case 1 stored the
                        // binding with the keyed setTag. Each case sticks to one of the two forms.
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    // Tested only after the default string fails. Since the two literals differ, a
                    // tag can equal at most one of them, and swapping the two ifs would not change
                    // which binding is built.
                    if ("layout-sw600dp/activity_main_0".equals(tag)) {
                        Object[] boundViews = LayoutBinding.mapBindings(view, 3, null, ActivityMainSw600dpBinding.sViewsWithIds);
                        FragmentContainerView fragmentContainer = (FragmentContainerView) boundViews[1];
                        NavigationRailView navigationRail = (NavigationRailView) boundViews[2];
                        ActivityMainSw600dpBinding binding = new ActivityMainSw600dpBinding(null, view, null, fragmentContainer, navigationRail);
                        binding.mDirtyFlags = -1L;
                        ((ConstraintLayout) boundViews[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException(SharedHelpers.prefixed(tag, "The tag for activity_main is invalid. Received: "));
                }
                case 3: {
                    if ("layout/activity_setup_0".equals(tag)) {
                        // Three slots: the root LinearLayout at 0, a FragmentContainerView at 1
                        // and a BottomStepperNavigationBar at 2. The constructor receives the root
                        // view and the stepper bar.
                        Object[] boundViews = LayoutBinding.mapBindings(view, 3, null, ActivitySetupBinding.sViewsWithIds);
                        BottomStepperNavigationBar navigationBar = (BottomStepperNavigationBar) boundViews[2];
                        FragmentContainerView fragmentContainer = (FragmentContainerView) boundViews[1];
                        ActivitySetupBinding binding = new ActivitySetupBinding(null, view, navigationBar);
                        binding.mDirtyFlags = -1L;
                        ((LinearLayout) boundViews[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException(SharedHelpers.prefixed(tag, "The tag for activity_setup is invalid. Received: "));
                }
                case 4: {
                    if ("layout/app_item_layout_0".equals(tag)) {
                        // No id table is passed. All three slots are views the binding keeps: the
                        // root ConstraintLayout at 0, the icon at 1 and the name at 2. All three
                        // plain tags are then cleared through the binding's fields.
                        Object[] boundViews = LayoutBinding.mapBindings(view, 3, null, null);
                        AppCompatImageView appIcon = (AppCompatImageView) boundViews[1];
                        ConstraintLayout itemLayout = (ConstraintLayout) boundViews[0];
                        TextView appName = (TextView) boundViews[2];
                        AppItemLayoutBinding binding = new AppItemLayoutBinding(null, view, appIcon, itemLayout, appName);
                        binding.mDirtyFlags = -1L;
                        binding.appIcon.setTag(null);
                        binding.itemLayout.setTag(null);
                        binding.appName.setTag(null);
                        view.setTag(R.id.dataBinding, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException(SharedHelpers.prefixed(tag, "The tag for app_item_layout is invalid. Received: "));
                }
                case 5: {
                    if ("layout/card_weather_detail_0".equals(tag)) {
                        // The single root is wrapped in a one-element array so that the View[]
                        // constructor serves this path too. getMergedDataBinder passes every root
                        // view of the layout to the same constructor.
                        View[] rootViews = {view};
                        return new DetailCardItemBinding(rootViews);
                    }
                    throw new IllegalArgumentException(SharedHelpers.prefixed(tag, "The tag for card_weather_detail is invalid. Received: "));
                }
                case 6: {
                    if ("layout/charts_bargraphpanel_0".equals(tag)) {
                        // Three slots: the root LinearLayout at 0, a text view at 1 and the
                        // BarGraphPanel at 2. The constructor takes the panel before the text
                        // view, the reverse of slot order.
                        Object[] boundViews = LayoutBinding.mapBindings(view, 3, null, null);
                        BarGraphPanel graphPanel = (BarGraphPanel) boundViews[2];
                        AppCompatTextView graphLabel = (AppCompatTextView) boundViews[1];
                        BarGraphBinding binding = new BarGraphBinding(null, view, graphPanel, graphLabel);
                        // The flag field here is named mDirtyFlags, while cases 1, 7, 9, 16 to 19
                        // use dirtyFlags and cases 26 and 27 use a setter. Each assignment has to
                        // match the field name of its own binding class.
                        binding.mDirtyFlags = -1L;
                        binding.graphPanel.setTag(null);
                        binding.summaryText.setTag(null);
                        ((LinearLayout) boundViews[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException(SharedHelpers.prefixed(tag, "The tag for charts_bargraphpanel is invalid. Received: "));
                }
                case 7: {
                    if ("layout/charts_forecastgraphpanel_0".equals(tag)) {
                        // Same three-slot shape as case 6, but slot 2 holds a ForecastGraphPanel
                        // and the result is a ChartsForecastGraphPanelBinding with a dirtyFlags
                        // field.
                        Object[] boundViews = LayoutBinding.mapBindings(view, 3, null, null);
                        ForecastGraphPanel graphPanel = (ForecastGraphPanel) boundViews[2];
                        AppCompatTextView graphLabel = (AppCompatTextView) boundViews[1];
                        ChartsForecastGraphPanelBinding binding = new ChartsForecastGraphPanelBinding(null, view, graphPanel, graphLabel);
                        binding.dirtyFlags = -1L;
                        binding.graphPanel.setTag(null);
                        binding.graphLabel.setTag(null);
                        ((LinearLayout) boundViews[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException(SharedHelpers.prefixed(tag, "The tag for charts_forecastgraphpanel is invalid. Received: "));
                }
                case 8: {
                    if ("layout/fragment_locations_0".equals(tag)) {
                        View[] rootViews = {view};
                        // fragment_locations needs no view mapping here. The root is wrapped as a
                        // one-element array for the same View[] constructor that
                        // getMergedDataBinder uses.
                        return new FrameLayoutBindingImpl(rootViews);
                    }
                    throw new IllegalArgumentException(SharedHelpers.prefixed(tag, "The tag for fragment_locations is invalid. Received: "));
                }
                case 9: {
                    if ("layout/fragment_setup_location_0".equals(tag)) {
                        // Six slots: root ConstraintLayout at 0, location button at 1, circular
                        // progress at 2, the included CardBinding at 3, logo image at 4 and a
                        // Guideline at 5. The constructor receives the button, the progress
                        // indicator, the root and the included card.
                        Object[] boundViews = LayoutBinding.mapBindings(view, 6,
                                FragmentSetupLocationImplBinding.includedLayouts,
                                FragmentSetupLocationImplBinding.viewsWithIds);
                        Guideline guideline = (Guideline) boundViews[5];
                        MaterialButton locationButton = (MaterialButton) boundViews[1];
                        AppCompatImageView logoImage = (AppCompatImageView) boundViews[4];
                        CircularProgressIndicator progressIndicator = (CircularProgressIndicator) boundViews[2];
                        ConstraintLayout rootLayout = (ConstraintLayout) boundViews[0];
                        CardBinding searchBar = (CardBinding) boundViews[3];
                        FragmentSetupLocationImplBinding binding = new FragmentSetupLocationImplBinding(null, view,
                                locationButton, progressIndicator, rootLayout, searchBar);
                        binding.dirtyFlags = -1L;
                        binding.locationButton.setTag(null);
                        binding.progressIndicator.setTag(null);
                        binding.rootLayout.setTag(null);
                        // Same parent link as in case 1, here for the included card binding. The
                        // null check keeps a null include from throwing.
                        LayoutBinding includedSearchBar = binding.searchBar;
                        if (includedSearchBar != null) {
                            includedSearchBar.containingBinding = binding;
                        }
                        view.setTag(R.id.dataBinding, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException(SharedHelpers.prefixed(tag, "The tag for fragment_setup_location is invalid. Received: "));
                }
                case 10: {
                    if ("layout/fragment_setup_providers_0".equals(tag)) {
                        // Four slots: the NestedScrollView root at 0, logo image at 1, title text
                        // at 2 and a FrameLayout container at 3. The constructor takes the
                        // container before the scroll view.
                        Object[] boundViews = LayoutBinding.mapBindings(view, 4, null, FragmentSetupProvidersBinding.sViewsWithIds);
                        FrameLayout fragmentContainer = (FrameLayout) boundViews[3];
                        AppCompatImageView logoImage = (AppCompatImageView) boundViews[1];
                        NestedScrollView scrollView = (NestedScrollView) boundViews[0];
                        AppCompatTextView titleText = (AppCompatTextView) boundViews[2];
                        FragmentSetupProvidersBinding binding = new FragmentSetupProvidersBinding(null, view, fragmentContainer, scrollView);
                        binding.mDirtyFlags = -1L;
                        binding.scrollView.setTag(null);
                        view.setTag(R.id.dataBinding, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException(SharedHelpers.prefixed(tag, "The tag for fragment_setup_providers is invalid. Received: "));
                }
                case 11: {
                    if ("layout/fragment_setup_settings_0".equals(tag)) {
                        // Same four-slot arrangement as case 10, with the scroll view at 0 and the
                        // FrameLayout at 3, but the result is a FragmentSetupSettingsBinding built
                        // from its own id table.
                        Object[] boundViews = LayoutBinding.mapBindings(view, 4, null, FragmentSetupSettingsBinding.sViewsWithIds);
                        FrameLayout fragmentContainer = (FrameLayout) boundViews[3];
                        AppCompatImageView logoImage = (AppCompatImageView) boundViews[1];
                        NestedScrollView scrollView = (NestedScrollView) boundViews[0];
                        AppCompatTextView titleText = (AppCompatTextView) boundViews[2];
                        FragmentSetupSettingsBinding binding = new FragmentSetupSettingsBinding(null, view, fragmentContainer, scrollView);
                        binding.mDirtyFlags = -1L;
                        binding.scrollView.setTag(null);
                        view.setTag(R.id.dataBinding, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException(SharedHelpers.prefixed(tag, "The tag for fragment_setup_settings is invalid. Received: "));
                }
                case 12: {
                    if ("layout/fragment_weather_list_0".equals(tag)) {
                        View[] rootViews = {view};
                        // Same one-element wrapping as case 8, here producing a
                        // FrameLayoutBindingImpl for fragment_weather_list.
                        return new FrameLayoutBindingImpl(rootViews);
                    }
                    throw new IllegalArgumentException(SharedHelpers.prefixed(tag, "The tag for fragment_weather_list is invalid. Received: "));
                }
                case 13: {
                    // The large variant maps twelve slots and the default one maps eight, and the
                    // same view sits at different indices in the two. Example: the app bar is slot
                    // 8 in the large branch but slot 5 in the default one, and the title text is 7
                    // versus 4. Indices must never be copied from one branch to the other.
                    if ("layout-large/fragment_weather_now_0".equals(tag)) {
                        Object[] boundViews = LayoutBinding.mapBindings(view, 12, null, MainContentBindingWideImpl.sViewsWithIds);
                        AppBarLayout appBarLayout = (AppBarLayout) boundViews[8];
                        View dividerView = (View) boundViews[2];
                        AppCompatImageView backgroundImage = (AppCompatImageView) boundViews[1];
                        GridLayout conditionGrid = (GridLayout) boundViews[10];
                        ClockToolbar largeToolbar = (ClockToolbar) boundViews[4];
                        View bottomSpacer = (View) boundViews[11];
                        ContentLoadingProgressBar progressBar = (ContentLoadingProgressBar) boundViews[5];
                        SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) boundViews[6];
                        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) boundViews[0];
                        ObservableNestedScrollView scrollView = (ObservableNestedScrollView) boundViews[9];
                        ClockToolbar toolbar = (ClockToolbar) boundViews[3];
                        AppCompatTextView titleText = (AppCompatTextView) boundViews[7];
                        // The large branch fills the divider, background image, large toolbar and
                        // bottom spacer positions. The default branch passes null in those
                        // positions. The third constructor argument is 3 here and 2 in the default
                        // branch, and each value is passed exactly as written.
                        MainContentBindingWideImpl binding = new MainContentBindingWideImpl(null, view, 3, appBarLayout, dividerView,
                                backgroundImage, conditionGrid, largeToolbar, bottomSpacer, progressBar, refreshLayout,
                                coordinatorLayout, scrollView, toolbar, titleText);
                        binding.mDirtyFlags = -1L;
                        // Eight plain tags are cleared in this branch. That is three more than in
                        // the default branch: iconContainer, imgWeatherIcon and toolBar.
                        binding.iconContainer.setTag(null);
                        binding.imgWeatherIcon.setTag(null);
                        binding.toolBar.setTag(null);
                        binding.progressBar.setTag(null);
                        binding.swipeLayout.setTag(null);
                        binding.coordinatorLayout.setTag(null);
                        binding.clockToolbar.setTag(null);
                        binding.txtLocation.setTag(null);
                        view.setTag(R.id.dataBinding, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    if ("layout/fragment_weather_now_0".equals(tag)) {
                        // Eight slots: coordinator root at 0, clock toolbar at 1, progress bar at
                        // 2, swipe layout at 3, title at 4, app bar at 5, scroll view at 6 and
                        // condition grid at 7.
                        Object[] boundViews = LayoutBinding.mapBindings(view, 8, null, MainContentBindingImpl.sViewsWithIds);
                        AppBarLayout appBarLayout = (AppBarLayout) boundViews[5];
                        GridLayout conditionGrid = (GridLayout) boundViews[7];
                        ContentLoadingProgressBar progressBar = (ContentLoadingProgressBar) boundViews[2];
                        SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) boundViews[3];
                        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) boundViews[0];
                        ObservableNestedScrollView scrollView = (ObservableNestedScrollView) boundViews[6];
                        ClockToolbar toolbar = (ClockToolbar) boundViews[1];
                        AppCompatTextView titleText = (AppCompatTextView) boundViews[4];
                        // Nulls sit in the four positions where the large branch passes the
                        // divider, background image, large toolbar and bottom spacer. The root,
                        // progress bar and other shared views keep the same relative order as in
                        // the large branch.
                        MainContentBindingImpl binding = new MainContentBindingImpl(null, view, 2, appBarLayout, null, null,
                                conditionGrid, null, null, progressBar, refreshLayout, coordinatorLayout, scrollView,
                                toolbar, titleText);
                        binding.mDirtyFlags = -1L;
                        binding.progressBar.setTag(null);
                        binding.swipeLayout.setTag(null);
                        binding.coordinatorLayout.setTag(null);
                        binding.clockToolbar.setTag(null);
                        binding.txtLocation.setTag(null);
                        view.setTag(R.id.dataBinding, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException(SharedHelpers.prefixed(tag, "The tag for fragment_weather_now is invalid. Received: "));
                }
                case 14: {
                    if ("layout/fragment_weather_radar_0".equals(tag)) {
                        View[] rootViews = {view};
                        // Same one-element wrapping as cases 8 and 12, producing a
                        // FrameLayoutBindingImpl for fragment_weather_radar.
                        return new FrameLayoutBindingImpl(rootViews);
                    }
                    throw new IllegalArgumentException(SharedHelpers.prefixed(tag, "The tag for fragment_weather_radar is invalid. Received: "));
                }
                case 15: {
                    // Three variants, each with its own binding class, all built from the root
                    // wrapped as an array. The checks run in the order default, sw600dp-land,
                    // land. Because the strings are all different, at most one can match, so the
                    // order does not affect the result.
                    if ("layout/fragment_widget_setup_0".equals(tag)) {
                        View[] rootViews = {view};
                        return new WidgetConfigBindingImpl(rootViews);
                    }
                    if ("layout-sw600dp-land/fragment_widget_setup_0".equals(tag)) {
                        View[] rootViews = {view};
                        return new SidebarWidgetSetupSw600dpLandBinding(rootViews);
                    }
                    if ("layout-land/fragment_widget_setup_0".equals(tag)) {
                        View[] rootViews = {view};
                        return new WidgetConfigBindingLandImpl(rootViews);
                    }
                    throw new IllegalArgumentException(SharedHelpers.prefixed(tag, "The tag for fragment_widget_setup is invalid. Received: "));
                }
                case 16: {
                    if ("layout/hourly_forecast_item_0".equals(tag)) {
                        // Six slots: root ConstraintLayout at 0, then pop text 1, icon 2,
                        // temperature 3, date 4 and wind 5. The constructor takes them in the
                        // order date, pop, wind, temperature, icon, which is not slot order.
                        Object[] boundViews = LayoutBinding.mapBindings(view, 6, null, null);
                        TextView dateText = (TextView) boundViews[4];
                        TextViewWeatherIconDrawableCompat popText = (TextViewWeatherIconDrawableCompat) boundViews[1];
                        TextViewWeatherIconDrawableCompat windText = (TextViewWeatherIconDrawableCompat) boundViews[5];
                        TextView tempText = (TextView) boundViews[3];
                        IconControl weatherIcon = (IconControl) boundViews[2];
                        HourlyForecastItemBinding binding = new HourlyForecastItemBinding(null, view, dateText, popText,
                                windText, tempText, weatherIcon);
                        binding.dirtyFlags = -1L;
                        // Five field tags are cleared, matching the five non-root slots, and the
                        // root's plain tag is cleared from slot 0 just after.
                        binding.descriptionView.setTag(null);
                        binding.highIconView.setTag(null);
                        binding.lowIconView.setTag(null);
                        binding.windView.setTag(null);
                        binding.conditionIcon.setTag(null);
                        ((ConstraintLayout) boundViews[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException(SharedHelpers.prefixed(tag, "The tag for hourly_forecast_item is invalid. Received: "));
                }
                case 17: {
                    if ("layout/layout_aqi_forecast_item_0".equals(tag)) {
                        // Twenty-five slots. Slot 0 is the root, and 1 to 5 hold the date, level,
                        // description, index and AQI progress bar. Slots 6 to 17 hold six
                        // value-and-flow pairs, with the value in the even slot and its flow in
                        // the next odd one. By slot, the pairs are fifth 6–7, fourth 8–9, second
                        // 10–11, third 12–13, first 14–15 and sixth 16–17. Slot 18 is a Flow, and
                        // slots 19 to 24 hold six labels.
                        Object[] boundViews = LayoutBinding.mapBindings(view, 25, null, LayoutAqiForecastItemBinding.VIEW_ID_MAP);
                        Flow pollutantsFlow = (Flow) boundViews[18];
                        AppCompatTextView dateText = (AppCompatTextView) boundViews[1];
                        AppCompatTextView indexText = (AppCompatTextView) boundViews[4];
                        AppCompatTextView levelText = (AppCompatTextView) boundViews[2];
                        AppCompatTextView descriptionText = (AppCompatTextView) boundViews[3];
                        AQIProgressBar aqiProgressBar = (AQIProgressBar) boundViews[5];
                        Flow firstPollutantFlow = (Flow) boundViews[15];
                        TextView firstPollutantLabel = (TextView) boundViews[23];
                        TextView firstPollutantValue = (TextView) boundViews[14];
                        Flow secondPollutantFlow = (Flow) boundViews[11];
                        TextView secondPollutantLabel = (TextView) boundViews[21];
                        TextView secondPollutantValue = (TextView) boundViews[10];
                        Flow thirdPollutantFlow = (Flow) boundViews[13];
                        TextView thirdPollutantLabel = (TextView) boundViews[22];
                        TextView thirdPollutantValue = (TextView) boundViews[12];
                        Flow fourthPollutantFlow = (Flow) boundViews[9];
                        TextView fourthPollutantLabel = (TextView) boundViews[20];
                        TextView fourthPollutantValue = (TextView) boundViews[8];
                        Flow fifthPollutantFlow = (Flow) boundViews[7];
                        TextView fifthPollutantLabel = (TextView) boundViews[19];
                        TextView fifthPollutantValue = (TextView) boundViews[6];
                        Flow sixthPollutantFlow = (Flow) boundViews[17];
                        TextView sixthPollutantLabel = (TextView) boundViews[24];
                        TextView sixthPollutantValue = (TextView) boundViews[16];
                        // The constructor takes date, index, level and description, which is not
                        // their slot order of 1, 4, 2, 3. It then takes the progress bar and the
                        // six flow/value pairs from first to sixth.
                        LayoutAqiForecastItemBinding binding = new LayoutAqiForecastItemBinding(null, view, dateText,
                                indexText, levelText, descriptionText, aqiProgressBar, firstPollutantFlow,
                                firstPollutantValue, secondPollutantFlow, secondPollutantValue, thirdPollutantFlow,
                                thirdPollutantValue, fourthPollutantFlow, fourthPollutantValue, fifthPollutantFlow,
                                fifthPollutantValue, sixthPollutantFlow, sixthPollutantValue);
                        // Eighteen plain tags are cleared in all, the root's among them, the same
                        // count as slots 0 through 17.
                        binding.dirtyFlags = -1L;
                        binding.titleView.setTag(null);
                        binding.subtitleView.setTag(null);
                        binding.indexView.setTag(null);
                        binding.descriptionView.setTag(null);
                        binding.progressBar.setTag(null);
                        binding.firstPollutantFlow.setTag(null);
                        binding.firstPollutantView.setTag(null);
                        ((ConstraintLayout) boundViews[0]).setTag(null);
                        binding.secondPollutantFlow.setTag(null);
                        binding.secondPollutantView.setTag(null);
                        binding.thirdPollutantFlow.setTag(null);
                        binding.thirdPollutantView.setTag(null);
                        binding.fourthPollutantFlow.setTag(null);
                        binding.fourthPollutantView.setTag(null);
                        binding.fifthPollutantFlow.setTag(null);
                        binding.fifthPollutantView.setTag(null);
                        binding.sixthPollutantFlow.setTag(null);
                        binding.sixthPollutantView.setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException(SharedHelpers.prefixed(tag, "The tag for layout_aqi_forecast_item is invalid. Received: "));
                }
                case 18: {
                    if ("layout/layout_location_header_0".equals(tag)) {
                        // Only one slot is mapped, so the array returned by mapBindings is indexed
                        // at 0 inline and only the header text is kept.
                        AppCompatTextView headerText = (AppCompatTextView) LayoutBinding.mapBindings(view, 1, null, null)[0];
                        LayoutLocationHeaderBinding binding = new LayoutLocationHeaderBinding(null, view, headerText);
                        binding.dirtyFlags = -1L;
                        binding.summaryView.setTag(null);
                        view.setTag(R.id.dataBinding, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException(SharedHelpers.prefixed(tag, "The tag for layout_location_header is invalid. Received: "));
                }
                case 19: {
                    if ("layout/layout_rangebar_0".equals(tag)) {
                        // Eight slots: root LinearLayout 0, date 1, temperature 2, pop text 3,
                        // icon 4, extra text 5, bar container 6 and gradient bar 7. The
                        // constructor starts with the extra text from slot 5, then date, icon,
                        // temperature, pop, container and gradient bar.
                        Object[] boundViews = LayoutBinding.mapBindings(view, 8, null, LayoutRangeBarBinding.VIEW_ID_MAP);
                        TextView extraText = (TextView) boundViews[5];
                        TextView dateText = (TextView) boundViews[1];
                        IconControl iconControl = (IconControl) boundViews[4];
                        TextView tempText = (TextView) boundViews[2];
                        TextViewWeatherIconDrawableCompat popText = (TextViewWeatherIconDrawableCompat) boundViews[3];
                        LinearLayout barContainer = (LinearLayout) boundViews[6];
                        GradientBar gradientBar = (GradientBar) boundViews[7];
                        LayoutRangeBarBinding binding = new LayoutRangeBarBinding(null, view, extraText, dateText,
                                iconControl, tempText, popText, barContainer, gradientBar);
                        binding.dirtyFlags = -1L;
                        // Five field tags are cleared here, plus the root's tag from slot 0 just
                        // after.
                        binding.titleView.setTag(null);
                        binding.subtitleView.setTag(null);
                        binding.iconControl.setTag(null);
                        binding.valueView.setTag(null);
                        binding.valueIcon.setTag(null);
                        ((LinearLayout) boundViews[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException(SharedHelpers.prefixed(tag, "The tag for layout_rangebar is invalid. Received: "));
                }
                case 20: {
                    if ("layout/location_panel_0".equals(tag)) {
                        View[] rootViews = {view};
                        // location_panel is built from the wrapped root as a WeatherDetailBinding.
                        // getMergedDataBinder builds the same class from the full array.
                        return new WeatherDetailBinding(rootViews);
                    }
                    throw new IllegalArgumentException(SharedHelpers.prefixed(tag, "The tag for location_panel is invalid. Received: "));
                }
                case 21: {
                    if ("layout/location_search_bar_0".equals(tag)) {
                        // Four slots with the MaterialCardView root at 0, content at 1, icon at 2
                        // and hint at 3. Only the card is passed to the WeatherCardBinding
                        // constructor, and only its tag is cleared.
                        Object[] boundViews = LayoutBinding.mapBindings(view, 4, null, WeatherCardBinding.sViewsWithIds);
                        LinearLayout searchBarContent = (LinearLayout) boundViews[1];
                        TextView searchHint = (TextView) boundViews[3];
                        AppCompatImageView searchIcon = (AppCompatImageView) boundViews[2];
                        MaterialCardView searchCard = (MaterialCardView) boundViews[0];
                        WeatherCardBinding binding = new WeatherCardBinding(null, view, searchCard);
                        binding.mDirtyFlags = -1L;
                        binding.cardView.setTag(null);
                        view.setTag(R.id.dataBinding, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException(SharedHelpers.prefixed(tag, "The tag for location_search_bar is invalid. Received: "));
                }
                case 22: {
                    if ("layout/search_action_bar_0".equals(tag)) {
                        // Four slots: root ConstraintLayout at 0, back button 1, EditText 2 and
                        // clear button 3. The constructor takes root, back, clear, then the text
                        // field.
                        Object[] boundViews = LayoutBinding.mapBindings(view, 4, null, SearchBarBinding.sViewsWithIds);
                        ConstraintLayout searchBarLayout = (ConstraintLayout) boundViews[0];
                        AppCompatImageView backButton = (AppCompatImageView) boundViews[1];
                        AppCompatImageView clearButton = (AppCompatImageView) boundViews[3];
                        EditText searchView = (EditText) boundViews[2];
                        SearchBarBinding binding = new SearchBarBinding(null, view, searchBarLayout, backButton,
                                clearButton, searchView);
                        binding.mDirtyFlags = -1L;
                        binding.rootLayout.setTag(null);
                        view.setTag(R.id.dataBinding, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException(SharedHelpers.prefixed(tag, "The tag for search_action_bar is invalid. Received: "));
                }
                case 23: {
                    if ("layout/weather_detail_panel_0".equals(tag)) {
                        View[] rootViews = {view};
                        // weather_detail_panel is built from the wrapped root as a
                        // GridItemBinding. getMergedDataBinder builds the same class from the full
                        // array.
                        return new GridItemBinding(rootViews);
                    }
                    throw new IllegalArgumentException(SharedHelpers.prefixed(tag, "The tag for weather_detail_panel is invalid. Received: "));
                }
                case 24:
                    // The binding takes the root view directly. This case does no slot mapping,
                    // tag clearing, flag setting or invalidateAll. Cases 25 and 30 to 35 have the
                    // same shape, and none of them uses braces, which is harmless because each
                    // ends in return or throw.
                    if ("layout/weathernow_aqicontrol_0".equals(tag)) {
                        return new AqiItemBinding(view);
                    }
                    throw new IllegalArgumentException(SharedHelpers.prefixed(tag, "The tag for weathernow_aqicontrol is invalid. Received: "));
                case 25:
                    if ("layout/weathernow_beaufortcontrol_0".equals(tag)) {
                        return new WindItemBinding(view);
                    }
                    throw new IllegalArgumentException(SharedHelpers.prefixed(tag, "The tag for weathernow_beaufortcontrol is invalid. Received: "));
                case 26: {
                    if ("layout/weathernow_condition_panel_0".equals(tag)) {
                        // The default variant maps sixteen slots and the large one eighteen. Both
                        // take their id table from a Companion getter instead of a static field.
                        // Positions differ between them: summary text is slot 3 here but 15 in the
                        // large branch, and location text is 13 versus 3.
                        Object[] boundViews = LayoutBinding.mapBindings(view, 16, null, FeatureDetailsBinding.Companion.getSViewsWithIds());
                        LinearLayout conditionPanel = (LinearLayout) boundViews[1];
                        AppCompatTextView summaryText = (AppCompatTextView) boundViews[3];
                        LinearLayout temperatureRow = (LinearLayout) boundViews[4];
                        AppCompatImageView conditionImage = (AppCompatImageView) boundViews[14];
                        AspectRatioFrameLayout imageFrame = (AspectRatioFrameLayout) boundViews[2];
                        AppCompatTextView locationText = (AppCompatTextView) boundViews[13];
                        RelativeLayout footerLayout = (RelativeLayout) boundViews[15];
                        AppCompatTextView feelsLikeText = (AppCompatTextView) boundViews[10];
                        AppCompatTextView hiLoText = (AppCompatTextView) boundViews[11];
                        TextViewDrawableCompat hiTempText = (TextViewDrawableCompat) boundViews[7];
                        LinearLayout hiLoLayout = (LinearLayout) boundViews[6];
                        IconControl weatherIcon = (IconControl) boundViews[9];
                        TextViewDrawableCompat loTempText = (TextViewDrawableCompat) boundViews[8];
                        AppCompatTextView attributionText = (AppCompatTextView) boundViews[12];
                        AppCompatTextView currentTempText = (AppCompatTextView) boundViews[5];
                        // The large branch passes its background image where this call passes
                        // null. In turn it passes null where this one passes the condition image
                        // and the image frame, and it passes a spacer and an update-time text
                        // where this one passes null. The third argument is 3 here and 4 in the
                        // large branch.
                        FeatureDetailsBinding binding = new FeatureDetailsBinding(null, view, 3, conditionPanel,
                                summaryText, temperatureRow, null, conditionImage, imageFrame, null, locationText, null,
                                feelsLikeText, hiLoText, hiTempText, hiLoLayout, weatherIcon, loTempText,
                                attributionText, currentTempText);
                        // The flags are set through a setter call instead of a field write, as in
                        // the large branch and in case 27.
                        binding.setMDirtyFlags(-1L);
                        binding.flowContainer.setTag(null);
                        binding.headerText.setTag(null);
                        binding.alertContainer.setTag(null);
                        binding.alertView.setTag(null);
                        binding.titleText.setTag(null);
                        ((LinearLayout) boundViews[0]).setTag(null);
                        // Thirteen field tags are cleared in this branch, plus the root's. The
                        // large branch clears fifteen plus the root.
                        binding.summaryText.setTag(null);
                        binding.summaryTile.setTag(null);
                        binding.conditionText.setTag(null);
                        binding.footerContainer.setTag(null);
                        binding.statusIcon.setTag(null);
                        binding.statusTextView.setTag(null);
                        binding.detailsTextView.setTag(null);
                        binding.obsTimeText.setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    if ("layout-large/weathernow_condition_panel_0".equals(tag)) {
                        // Eighteen slots: background image 1, update time 2, location 3, condition
                        // panel 4, spacer 5, temperature row 6, current temperature 7, hi/lo
                        // layout 8, the temperature and icon views 9 to 11, feels-like 12, hi/lo
                        // text 13, attribution 14, summary 15 and footers 16 and 17.
                        Object[] boundViews = LayoutBinding.mapBindings(view, 18, null, ForecastDetailsBinding.Companion.getSViewsWithIds());
                        LinearLayout conditionPanel = (LinearLayout) boundViews[4];
                        AppCompatTextView summaryText = (AppCompatTextView) boundViews[15];
                        LinearLayout temperatureRow = (LinearLayout) boundViews[6];
                        AppCompatImageView backgroundImage = (AppCompatImageView) boundViews[1];
                        Space spacer = (Space) boundViews[5];
                        AppCompatTextView locationText = (AppCompatTextView) boundViews[3];
                        LinearLayout footerContainer = (LinearLayout) boundViews[16];
                        AppCompatTextView updateTimeText = (AppCompatTextView) boundViews[2];
                        RelativeLayout footerLayout = (RelativeLayout) boundViews[17];
                        AppCompatTextView feelsLikeText = (AppCompatTextView) boundViews[12];
                        AppCompatTextView hiLoText = (AppCompatTextView) boundViews[13];
                        TextViewDrawableCompat hiTempText = (TextViewDrawableCompat) boundViews[9];
                        LinearLayout hiLoLayout = (LinearLayout) boundViews[8];
                        IconControl weatherIcon = (IconControl) boundViews[11];
                        TextViewDrawableCompat loTempText = (TextViewDrawableCompat) boundViews[10];
                        AppCompatTextView attributionText = (AppCompatTextView) boundViews[14];
                        AppCompatTextView currentTempText = (AppCompatTextView) boundViews[7];
                        ForecastDetailsBinding binding = new ForecastDetailsBinding(null, view, 4, conditionPanel,
                                summaryText, temperatureRow, backgroundImage, null, null, spacer, locationText,
                                updateTimeText, feelsLikeText, hiLoText, hiTempText, hiLoLayout, weatherIcon,
                                loTempText, attributionText, currentTempText);
                        // The two extra clears in this branch, alertIcon and barrier, are what
                        // separate it from the default branch's list.
                        binding.setMDirtyFlags(-1L);
                        binding.flowContainer.setTag(null);
                        binding.headerText.setTag(null);
                        binding.alertContainer.setTag(null);
                        binding.alertIcon.setTag(null);
                        binding.barrier.setTag(null);
                        binding.titleText.setTag(null);
                        binding.subtitleText.setTag(null);
                        ((LinearLayout) boundViews[0]).setTag(null);
                        binding.summaryText.setTag(null);
                        binding.summaryTile.setTag(null);
                        binding.conditionText.setTag(null);
                        binding.footerContainer.setTag(null);
                        binding.statusIcon.setTag(null);
                        binding.statusTextView.setTag(null);
                        binding.detailsTextView.setTag(null);
                        binding.obsTimeText.setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException(SharedHelpers.prefixed(tag, "The tag for weathernow_condition_panel is invalid. Received: "));
                }
                case 27: {
                    if ("layout/weathernow_detailscontainer_0".equals(tag)) {
                        // Three slots: MaterialCardView root at 0, a text label at 1 and an
                        // ExpandingGridView at 2. The binding's views are reached through getter
                        // calls rather than fields when their tags are cleared.
                        Object[] boundViews = LayoutBinding.mapBindings(view, 3, null, null);
                        ExpandingGridView detailsGrid = (ExpandingGridView) boundViews[2];
                        AppCompatTextView detailsLabel = (AppCompatTextView) boundViews[1];
                        DetailsGridBinding binding = new DetailsGridBinding(null, view, detailsGrid, detailsLabel);
                        binding.setMDirtyFlags(-1L);
                        binding.getDetailsGrid().setTag(null);
                        binding.getEmptyView().setTag(null);
                        ((MaterialCardView) boundViews[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException(SharedHelpers.prefixed(tag, "The tag for weathernow_detailscontainer is invalid. Received: "));
                }
                case 28: {
                    if ("layout/weathernow_forecastgraphpanel_0".equals(tag)) {
                        // Five slots inside a MaterialCardView root. The label container at 1 and
                        // the range bar graph at 2 are the two views the constructor keeps. Text
                        // at 3 and a chevron ImageView at 4 are cast only.
                        Object[] boundViews = LayoutBinding.mapBindings(view, 5, null, ForecastRangeBarBinding.sViewsWithIds);
                        ImageView chevronIcon = (ImageView) boundViews[4];
                        AppCompatTextView labelText = (AppCompatTextView) boundViews[3];
                        LinearLayout labelContainer = (LinearLayout) boundViews[1];
                        ForecastRangeBarGraphView rangeBarGraph = (ForecastRangeBarGraphView) boundViews[2];
                        ForecastRangeBarBinding binding = new ForecastRangeBarBinding(null, view, labelContainer, rangeBarGraph);
                        binding.mDirtyFlags = -1L;
                        binding.layout.setTag(null);
                        ((MaterialCardView) boundViews[0]).setTag(null);
                        binding.graph.setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException(SharedHelpers.prefixed(tag, "The tag for weathernow_forecastgraphpanel is invalid. Received: "));
                }
                case 29: {
                    if ("layout/weathernow_hrforecastlistpanel_0".equals(tag)) {
                        // Same five-slot card shape as case 28, except that slot 2 holds a
                        // RecyclerView and the result is an HourlyForecastBinding.
                        Object[] boundViews = LayoutBinding.mapBindings(view, 5, null, HourlyForecastBinding.sViewsWithIds);
                        ImageView chevronIcon = (ImageView) boundViews[4];
                        LinearLayout labelContainer = (LinearLayout) boundViews[1];
                        AppCompatTextView labelText = (AppCompatTextView) boundViews[3];
                        RecyclerView forecastList = (RecyclerView) boundViews[2];
                        HourlyForecastBinding binding = new HourlyForecastBinding(null, view, labelContainer, forecastList);
                        binding.mDirtyFlags = -1L;
                        binding.layout.setTag(null);
                        binding.recycler.setTag(null);
                        ((MaterialCardView) boundViews[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException(SharedHelpers.prefixed(tag, "The tag for weathernow_hrforecastlistpanel is invalid. Received: "));
                }
                case 30:
                    if ("layout/weathernow_moonphasecontrol_0".equals(tag)) {
                        // Same direct-view shape as case 24, here producing a MoonPhaseBinding.
                        return new MoonPhaseBinding(view);
                    }
                    throw new IllegalArgumentException(SharedHelpers.prefixed(tag, "The tag for weathernow_moonphasecontrol is invalid. Received: "));
                case 31:
                    if ("layout/weathernow_pollencountcontrol_0".equals(tag)) {
                        return new WeatherNowPollenCountControlBinding(view);
                    }
                    throw new IllegalArgumentException(SharedHelpers.prefixed(tag, "The tag for weathernow_pollencountcontrol is invalid. Received: "));
                case 32:
                    if ("layout/weathernow_precipitationgraphpanel_0".equals(tag)) {
                        // Same direct-view shape, producing a ForecastChartsBinding for the
                        // precipitation graph layout.
                        return new ForecastChartsBinding(view);
                    }
                    throw new IllegalArgumentException(SharedHelpers.prefixed(tag, "The tag for weathernow_precipitationgraphpanel is invalid. Received: "));
                case 33:
                    if ("layout/weathernow_radarcontrol_0".equals(tag)) {
                        return new WeatherNowRadarControlBinding(view);
                    }
                    throw new IllegalArgumentException(SharedHelpers.prefixed(tag, "The tag for weathernow_radarcontrol is invalid. Received: "));
                case 34:
                    if ("layout/weathernow_sunphasecontrol_0".equals(tag)) {
                        return new WeatherNowSunPhaseControlBinding(view);
                    }
                    throw new IllegalArgumentException(SharedHelpers.prefixed(tag, "The tag for weathernow_sunphasecontrol is invalid. Received: "));
                case 35:
                    if ("layout/weathernow_uvcontrol_0".equals(tag)) {
                        // Last index in the table. Any index added after 35 needs its own case
                        // above this one.
                        return new WeatherNowUvControlBinding(view);
                    }
                    throw new IllegalArgumentException(SharedHelpers.prefixed(tag, "The tag for weathernow_uvcontrol is invalid. Received: "));
            }
        }
        // Reached only when bindingIndex is 0, that is when layoutId is not a key of layoutIds, or
        // for an index with no case. Every case inside the switch returns or throws.
        return null;
    }

    /**
     * Handles layouts whose inflated root is given as an array of views. Only indices 5, 8, 12,
     * 14, 15, 20 and 23 are accepted, and any other known index returns null instead of throwing.
     * Example: activity_main maps to 2, which matches no equality test and fails the bindingIndex
     * != 15 check, so null comes back even when the tag is valid.
     */
    @Override
    public final LayoutBinding getMergedDataBinder(View[] views, int layoutId) {
        // An empty array returns null before views[0] is read, so it never causes an
        // ArrayIndexOutOfBoundsException.
        if (views.length != 0) {
            int bindingIndex = layoutIds.get(layoutId);
            if (bindingIndex > 0) {
                // Only the first view's tag is checked. The whole array, including views whose
                // tags were never checked, is passed unchanged to the binding constructor.
                Object tag = views[0].getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                // The branches test 5, 8, 12, 20, 23 and 14, then take 15 by exclusion. Because
                // the values are distinct, reordering the tests would not change which branch runs
                // for a given index.
                if (bindingIndex == 5) {
                    if ("layout/card_weather_detail_0".equals(tag)) {
                        return new DetailCardItemBinding(views);
                    }
                    throw new IllegalArgumentException(SharedHelpers.prefixed(tag, "The tag for card_weather_detail is invalid. Received: "));
                } else if (bindingIndex == 8) {
                    if ("layout/fragment_locations_0".equals(tag)) {
                        return new FrameLayoutBindingImpl(views);
                    }
                    throw new IllegalArgumentException(SharedHelpers.prefixed(tag, "The tag for fragment_locations is invalid. Received: "));
                } else if (bindingIndex == 12) {
                    if ("layout/fragment_weather_list_0".equals(tag)) {
                        return new FrameLayoutBindingImpl(views);
                    }
                    throw new IllegalArgumentException(SharedHelpers.prefixed(tag, "The tag for fragment_weather_list is invalid. Received: "));
                } else if (bindingIndex == 20) {
                    if ("layout/location_panel_0".equals(tag)) {
                        return new WeatherDetailBinding(views);
                    }
                    throw new IllegalArgumentException(SharedHelpers.prefixed(tag, "The tag for location_panel is invalid. Received: "));
                } else if (bindingIndex == 23) {
                    if ("layout/weather_detail_panel_0".equals(tag)) {
                        return new GridItemBinding(views);
                    }
                    throw new IllegalArgumentException(SharedHelpers.prefixed(tag, "The tag for weather_detail_panel is invalid. Received: "));
                } else if (bindingIndex == 14) {
                    if ("layout/fragment_weather_radar_0".equals(tag)) {
                        return new FrameLayoutBindingImpl(views);
                    }
                    throw new IllegalArgumentException(SharedHelpers.prefixed(tag, "The tag for fragment_weather_radar is invalid. Received: "));
                } else if (bindingIndex != 15) {
                    return null;
                } else {
                    // Same three variant strings as case 15 of getDataBinder, producing the same
                    // binding classes, but each one gets the full array instead of a wrapped
                    // single root.
                    if ("layout/fragment_widget_setup_0".equals(tag)) {
                        return new WidgetConfigBindingImpl(views);
                    }
                    if ("layout-sw600dp-land/fragment_widget_setup_0".equals(tag)) {
                        return new SidebarWidgetSetupSw600dpLandBinding(views);
                    }
                    if ("layout-land/fragment_widget_setup_0".equals(tag)) {
                        return new WidgetConfigBindingLandImpl(views);
                    }
                    throw new IllegalArgumentException(SharedHelpers.prefixed(tag, "The tag for fragment_widget_setup is invalid. Received: "));
                }
            }
        }
        return null;
    }

    /**
     * Reverse lookup from a layout tag string to its layout id. It uses the map held by LayoutIds,
     * not the layoutIds field of this class. A null tag, or a tag that is not in the map, gives 0;
     * otherwise the stored Integer is unboxed.
     */
    @Override
    public final int getLayoutId(String tag) {
        Integer layoutId;
        // Because || short-circuits, the map lookup and the assignment run only when tag is
        // non-null, so the map is never queried with null. The result is cast to Integer, so a
        // stored value of any other type would throw ClassCastException here.
        if (tag == null || (layoutId = (Integer) LayoutIds.layoutIds.get(tag)) == null) {
            return 0;
        }
        return layoutId.intValue();
    }
}
