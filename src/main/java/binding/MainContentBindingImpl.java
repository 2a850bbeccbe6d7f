/*
 * Pushes the weather screen's view model state into the toolbar, location text, swipe layout and
 * progress bar. setViewModel and onFieldChange only OR input bits into mDirtyFlags and request a
 * rebind. executeBindings later takes those bits, reads the ui state and weather flows from the
 * view model, registers both so their changes come back through onFieldChange, and updates only
 * the views whose inputs changed. Every read and write of mDirtyFlags happens under the object's
 * monitor, while the view work runs outside it.
 */
package binding;

import J9.Z_2;
import J9.o0_2;

import adapters.BindingAdapters;
import extensions.ViewExtensions;
import location.LocationData;
import main.WeatherNowState;
import main.WeatherNowViewModel;
import weather.WeatherUiModel;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.lanrarel.simpleweather.R;
import com.lanrarel.simpleweather.controls.ClockToolbar;
import com.lanrarel.simpleweather.controls.ObservableNestedScrollView;

public final class MainContentBindingImpl extends MainContentBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // 1: ui state flow, 2: weather flow, 4: view model, 8: invalidate all; higher bits mark taken branches
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.img_currentConditions, 5);
        sViewsWithIds.put(R.id.itemsHostRoot, 6);
        sViewsWithIds.put(R.id.items_root, 7);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags in one locked step means a change that arrives while views
        // are being updated sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        WeatherNowViewModel viewModel = mViewModel;
        // Starts true because the loading first-load case below never reassigns it; every other
        // path does.
        boolean showProgress = true;
        WeatherNowState uiState;
        String timeZone;
        Drawable drawable;
        boolean loading;
        Z_2 weatherFlow;
        WeatherUiModel weather;
        String location;
        String displayName;
        boolean nameBlank;
        boolean hasName;
        // 0xf covers all four input bits; when none is set, every derived value stays null or
        // false.
        if ((dirtyFlags & 0xfL) != 0L) {
            Z_2 uiStateFlow;
            if (viewModel != null) {
                uiStateFlow = viewModel.uiState;
            } else {
                uiStateFlow = null;
            }
            // Registering as local field 0 ties this flow to onFieldChange's localFieldId 0, which
            // sets bit 1.
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, uiStateFlow);
            if (uiStateFlow != null) {
                uiState = (WeatherNowState) ((o0_2) uiStateFlow.flow).getValue();
            } else {
                uiState = null;
            }
            // 0xd is ui state, view model and invalidate-all, leaving out the weather bit, so the
            // time zone and navigation icon are only recomputed when they can have changed.
            long stateFlags = dirtyFlags & 0xdL;
            if (stateFlags != 0L) {
                boolean showNavigationIcon;
                LocationData locationData;
                if (uiState != null) {
                    locationData = uiState.getLocationData();
                    showNavigationIcon = uiState.hasNavigationIcon();
                } else {
                    showNavigationIcon = false;
                    locationData = null;
                }
                if (stateFlags != 0L) {
                    dirtyFlags |= showNavigationIcon ? 128L : 64L;
                }
                timeZone = locationData != null ? locationData.timeZone : null;
                // The place icon is fetched with clockToolbar's context only when
                // hasNavigationIcon is true; otherwise the drawable stays null.
                drawable = showNavigationIcon ? com.google.common.util.concurrent.u_2.p(clockToolbar.getContext(), R.drawable.ic_place_white_24dp) : null;
            } else {
                timeZone = null;
                drawable = null;
            }
            if (uiState != null) {
                loading = uiState.isLoading();
            } else {
                loading = false;
            }
            // 0x800 marks the loading branch and 0x400 the idle one; 0x800 later gates both the
            // first-load check and the progress decision.
            if ((dirtyFlags & 0xfL) != 0L) {
                if (loading) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            // 0xe is weather, view model and invalidate-all. A change to the ui state alone (bit
            // 1) skips this block and leaves the name values at their defaults, which the 0x100
            // block below makes up for.
            long weatherFlags = dirtyFlags & 0xeL;
            if (weatherFlags != 0L) {
                if (viewModel != null) {
                    weatherFlow = viewModel.weather;
                } else {
                    weatherFlow = null;
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, weatherFlow);
                if (weatherFlow != null) {
                    weather = (WeatherUiModel) ((o0_2) weatherFlow.flow).getValue();
                } else {
                    weather = null;
                }
                if (weather != null) {
                    location = weather.location;
                    displayName = weather.displayName;
                } else {
                    location = null;
                    displayName = null;
                }
                // The name test picks the title: 0x20 marks a usable name, 0x10 a blank one.
                nameBlank = com.bumptech.glide.SharedHelpers.isBlank(displayName);
                hasName = !nameBlank;
                if (weatherFlags != 0L) {
                    if (!nameBlank) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }
            } else {
                weatherFlow = null;
                weather = null;
                location = null;
                displayName = null;
                nameBlank = false;
                hasName = false;
            }
        } else {
            timeZone = null;
            drawable = null;
            uiState = null;
            weatherFlow = null;
            weather = null;
            location = null;
            displayName = null;
            loading = false;
            nameBlank = false;
            hasName = false;
        }
        // isFirstLoad is only asked while loading; 0x200 marks a first load and 0x100 a later one.
        long loadingFlags = dirtyFlags & 0x800L;
        boolean firstLoad;
        if (loadingFlags != 0L) {
            if (uiState != null) {
                firstLoad = uiState.isFirstLoad();
            } else {
                firstLoad = false;
            }
            if (loadingFlags != 0L) {
                if (firstLoad) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
        } else {
            firstLoad = false;
        }
        if ((dirtyFlags & 0x20L) != 0L) {
            if (viewModel != null) {
                weatherFlow = viewModel.weather;
            }
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, weatherFlow);
            if (weatherFlow != null) {
                weather = (WeatherUiModel) ((o0_2) weatherFlow.flow).getValue();
            }
            if (weather != null) {
                displayName = weather.displayName;
            }
        }
        long titleFlags = dirtyFlags & 0xeL;
        // A weather value whose displayName isBlank accepts as non-blank becomes the title;
        // otherwise the title_activity_weather_now string is used. Stays null when no weather
        // input changed, and then it is not applied.
        String title = titleFlags != 0L ? hasName ? displayName : clockToolbar.getResources().getString(R.string.title_activity_weather_now) : null;
        // A reload that is not the first load needs the name test even when only the ui state
        // changed and the weather block was skipped. So the weather flow is registered again and
        // nameBlank is recomputed from its current value.
        if ((dirtyFlags & 0x100L) != 0L) {
            if (viewModel != null) {
                weatherFlow = viewModel.weather;
            }
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, weatherFlow);
            if (weatherFlow != null) {
                weather = (WeatherUiModel) ((o0_2) weatherFlow.flow).getValue();
            }
            nameBlank = com.bumptech.glide.SharedHelpers.isBlank(weather != null ? weather.displayName : displayName);
        }
        // While loading, a first load keeps showProgress true and a later load copies nameBlank;
        // when not loading it is false.
        if ((dirtyFlags & 0x800L) != 0L) {
            if (!firstLoad) {
                showProgress = nameBlank;
            }
        } else {
            showProgress = false;
        }
        long progressFlags = dirtyFlags & 0xfL;
        // Worked case: loading true, firstLoad false and a blank name leave showProgress true, so
        // the bar shows and the swipe layout turns INVISIBLE. With a usable name the content shows
        // instead.
        if (progressFlags == 0L || !loading) {
            showProgress = false;
        }
        if (progressFlags != 0L) {
            ViewExtensions.showProgress(this.progressBar, showProgress);
            // A delayed transition is begun on the swipe layout's parent, when that parent is a
            // ViewGroup, so the visibility change right after it is animated.
            if (swipeLayout.getParent() instanceof ViewGroup) {
                W2.p_2 transition = new W2.p_2(0);
                transition.W = null;
                androidx.transition.TransitionManager.beginDelayedTransition((ViewGroup) swipeLayout.getParent(), transition);
            }
            swipeLayout.setVisibility(showProgress ? View.INVISIBLE : View.VISIBLE);
        }
        // Refresh state, time zone and navigation icon depend only on the ui state side, so a
        // weather-only change skips them.
        if ((dirtyFlags & 0xdL) != 0L) {
            swipeLayout.setRefreshing(loading);
            clockToolbar.setTimeZone(timeZone);
            clockToolbar.setNavigationIcon(drawable);
        }
        // The location text and its tooltip both take the weather's location string, which is null
        // when there is no weather value.
        if (titleFlags != 0L) {
            clockToolbar.setTitle(title);
            Y2.b_2.setText(txtLocation, location);
            BindingAdapters.setTooltipText(txtLocation, location);
        }
    }

    /**
     * True while any input bit is set that executeBindings has not yet taken.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    /**
     * Replaces the flags with bit 8, which lies in every mask executeBindings tests (0xd, 0xe,
     * 0xf), so every view is rebound.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    /**
     * Local field 0 is the ui state flow and 1 the weather flow, matching the registrations in
     * executeBindings. Only fieldId 0 counts as a change; any other pair returns false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        if (localFieldId != 0) {
            if (localFieldId == 1) {
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 2L;
                        return true;
                    }
                }
            }
            return false;
        }
        return onChangeUiState(fieldId);
    }

    /**
     * Bit 4 is in all three masks, so a new view model re-registers both flows and rebinds every
     * view. Property 7 is notified before the rebind is requested.
     */
    @Override
    public final void setViewModel(WeatherNowViewModel viewModel) {
        mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }

    public final boolean onChangeUiState(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Only forwards the views and the local field count to MainContentBinding. mDirtyFlags starts
     * at 0 here, so nothing is pending until invalidateAll, setViewModel or a registered flow
     * change sets a bit.
     */
    public MainContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount, AppBarLayout appBar,
            View iconContainer, AppCompatImageView imgWeatherIcon, GridLayout itemsRoot, ClockToolbar toolBar,
            View spacerView, ContentLoadingProgressBar progressBar, SwipeRefreshLayout swipeLayout,
            CoordinatorLayout coordinatorLayout, ObservableNestedScrollView scrollView, ClockToolbar clockToolbar,
            AppCompatTextView txtLocation) {
        super(bindingComponent, root, localFieldCount, appBar, iconContainer, imgWeatherIcon, itemsRoot, toolBar,
                spacerView, progressBar, swipeLayout, coordinatorLayout, scrollView, clockToolbar, txtLocation);
    }
}
