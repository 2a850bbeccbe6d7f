/*
 * Binds the wide weather screen layout: two toolbars, location text, swipe layout, progress bar
 * and an icon area. Besides the ui state and weather flows, it watches the view model's details
 * flow and consults FeatureFlagChecker before showing the icon area. setViewModel and
 * onFieldChange only OR input bits into mDirtyFlags and request a rebind. executeBindings takes
 * and clears them, derives each value, records taken branches as higher bits in its local copy and
 * touches only the views whose inputs changed.
 */
package binding;

import J9.Z_2;
import J9.o0_2;

import adapters.BindingAdapters;
import details.WeatherDetails;
import extensions.ViewExtensions;
import settings.FeatureFlagChecker;
import location.LocationData;
import main.WeatherNowState;
import main.WeatherNowViewModel;
import weather.WeatherUiModel;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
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

public final class MainContentBindingWideImpl extends MainContentBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // 1: ui state flow, 2: details flow, 4: weather flow, 8: view model, 16: invalidate all; higher bits mark taken branches
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.img_currentConditions, 8);
        sViewsWithIds.put(R.id.itemsHostRoot, 9);
        sViewsWithIds.put(R.id.items_root, 10);
        sViewsWithIds.put(R.id.panel_spacer, 11);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so bits set during the view updates wait for the next
        // pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        WeatherNowViewModel viewModel = mViewModel;
        // 0x1a is details, view model and invalidate-all, so the flag is only consulted when the
        // icon area could change; 0x10000 marks it enabled, 0x8000 disabled.
        long featureFlags = dirtyFlags & 0x1aL;
        boolean featureEnabled;
        if (featureFlags != 0L) {
            featureEnabled = FeatureFlagChecker.isEnabled();
            if (featureFlags != 0L) {
                if (featureEnabled) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
        } else {
            featureEnabled = false;
        }
        WeatherNowState uiState;
        String timeZone;
        Drawable drawable;
        boolean loading;
        Z_2 weatherFlow;
        WeatherUiModel weather;
        String location;
        String displayName;
        boolean hideContent;
        boolean hasName;
        // The labeled block lets the weather branch break past the reset below so its name and
        // location survive. A change to the ui state alone (bit 1) falls through and resets the
        // weather values to null and false.
        resolved: {
            // 0x1d is every input except details, so a details-only change skips the toolbar,
            // loading and weather work.
            if ((dirtyFlags & 0x1dL) != 0L) {
                Z_2 uiStateFlow;
                if (viewModel != null) {
                    uiStateFlow = viewModel.uiState;
                } else {
                    uiStateFlow = null;
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, uiStateFlow);
                if (uiStateFlow != null) {
                    uiState = (WeatherNowState) ((o0_2) uiStateFlow.flow).getValue();
                } else {
                    uiState = null;
                }
                // 0x19 limits time zone and navigation icon to ui state, view model and
                // invalidate-all changes; bits 64 and 32 record whether the icon is shown.
                long stateFlags = dirtyFlags & 0x19L;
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
                        dirtyFlags |= showNavigationIcon ? 64L : 32L;
                    }
                    if (locationData != null) {
                        timeZone = locationData.timeZone;
                    } else {
                        timeZone = null;
                    }
                    if (showNavigationIcon) {
                        // The place icon is fetched with toolBar's context, and only when
                        // hasNavigationIcon is true.
                        drawable = com.google.common.util.concurrent.u_2.p(toolBar.getContext(), R.drawable.ic_place_white_24dp);
                    } else {
                        drawable = null;
                    }
                } else {
                    timeZone = null;
                    drawable = null;
                }
                if (uiState != null) {
                    loading = uiState.isLoading();
                } else {
                    loading = false;
                }
                // 0x400 marks loading and 0x200 idle; only the 0x400 path asks for isFirstLoad.
                if ((dirtyFlags & 0x1dL) != 0L) {
                    if (loading) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                // 0x1c is weather, view model and invalidate-all; registering as local field 2
                // routes later weather changes to onFieldChange, which sets bit 4.
                long weatherFlags = dirtyFlags & 0x1cL;
                if (weatherFlags != 0L) {
                    if (viewModel != null) {
                        weatherFlow = viewModel.weather;
                    } else {
                        weatherFlow = null;
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, weatherFlow);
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
                    // hideContent starts as the name test and is narrowed further down; 0x1000
                    // marks a usable name and 0x800 a blank one.
                    hideContent = com.bumptech.glide.SharedHelpers.isBlank(displayName);
                    hasName = !hideContent;
                    if (weatherFlags != 0L) {
                        if (!hideContent) {
                            dirtyFlags |= 0x1000L;
                        } else {
                            dirtyFlags |= 0x800L;
                        }
                    }
                    break resolved;
                }
            } else {
                timeZone = null;
                drawable = null;
                loading = false;
                uiState = null;
            }
            weatherFlow = null;
            weather = null;
            location = null;
            displayName = null;
            hideContent = false;
            hasName = false;
        }
        long loadingFlags = dirtyFlags & 0x400L;
        boolean firstLoad;
        if (loadingFlags != 0L) {
            if (uiState != null) {
                firstLoad = uiState.isFirstLoad();
            } else {
                firstLoad = false;
            }
            if (loadingFlags != 0L) {
                if (firstLoad) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
        } else {
            firstLoad = false;
        }
        boolean detailsVisible;
        // Runs when the flag is on (0x10000) or a usable name was found (0x1000); the two inner
        // checks are independent.
        if ((dirtyFlags & 0x11000L) != 0L) {
            if ((dirtyFlags & 0x10000L) != 0L) {
                Z_2 detailsFlow;
                if (viewModel != null) {
                    detailsFlow = viewModel.details;
                } else {
                    detailsFlow = null;
                }
                // The details flow is registered as local field 1 only while the flag is on. The
                // icon area becomes visible exactly when the current details value is non-null.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, detailsFlow);
                if ((detailsFlow != null ? (WeatherDetails) ((o0_2) detailsFlow.flow).getValue() : null) != null) {
                    detailsVisible = true;
                } else {
                    detailsVisible = false;
                }
            } else {
                detailsVisible = false;
            }
            if ((dirtyFlags & 0x1000L) != 0L) {
                if (viewModel != null) {
                    weatherFlow = viewModel.weather;
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, weatherFlow);
                if (weatherFlow != null) {
                    weather = (WeatherUiModel) ((o0_2) weatherFlow.flow).getValue();
                }
                if (weather != null) {
                    displayName = weather.displayName;
                }
            }
        } else {
            detailsVisible = false;
        }
        String title;
        // A name that isBlank accepts as non-blank becomes the title; otherwise the
        // title_activity_weather_now string is used.
        if ((dirtyFlags & 0x1cL) != 0L) {
            if (hasName) {
                title = displayName;
            } else {
                title = toolBar.getResources().getString(R.string.title_activity_weather_now);
            }
        } else {
            title = null;
        }
        // Forces the icon area hidden when the flag is off or no details-related bit is set.
        if ((dirtyFlags & 0x1aL) == 0L || !featureEnabled) {
            detailsVisible = false;
        }
        // A later, non-first load needs the name test even when the weather block was skipped, so
        // the weather flow is registered again and the test is redone on its current value.
        if ((dirtyFlags & 0x80L) != 0L) {
            if (viewModel != null) {
                weatherFlow = viewModel.weather;
            }
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, weatherFlow);
            if (weatherFlow != null) {
                weather = (WeatherUiModel) ((o0_2) weatherFlow.flow).getValue();
            }
            hideContent = com.bumptech.glide.SharedHelpers.isBlank(weather != null ? weather.displayName : displayName);
        }
        // While loading, a first load hides content and a later load keeps the name test; when not
        // loading, content is not hidden.
        if ((dirtyFlags & 0x400L) != 0L) {
            if (firstLoad) {
                hideContent = true;
            }
        } else {
            hideContent = false;
        }
        // 0x4000 marks hidden content and 0x2000 visible content; only the visible case reads
        // isBackgroundLoading.
        long contentFlags = dirtyFlags & 0x1dL;
        if (contentFlags != 0L) {
            if (!loading) {
                hideContent = false;
            }
            if (contentFlags != 0L) {
                if (hideContent) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
        } else {
            hideContent = false;
        }
        boolean backgroundLoading = (0x2000L & dirtyFlags) != 0L && uiState != null ? uiState.isBackgroundLoading() : false;
        long progressFlags = dirtyFlags & 0x1dL;
        // Worked case: loading true, firstLoad false, a usable name and isBackgroundLoading true
        // give hideContent false and showProgress true, so the bar shows over visible content. A
        // blank name instead gives hideContent true, which hides the swipe layout and shows the
        // bar.
        boolean showProgress = progressFlags != 0L ? hideContent ? true : backgroundLoading : false;
        // The icon container and the weather icon both follow detailsVisible through showIfTrue.
        if ((dirtyFlags & 0x1aL) != 0L) {
            BindingAdapters.showIfTrue(iconContainer, detailsVisible);
            BindingAdapters.showIfTrue(imgWeatherIcon, detailsVisible);
        }
        // Both toolbars receive the time zone, only toolBar gets the navigation icon, and the
        // swipe layout's refresh state follows loading.
        if ((dirtyFlags & 0x19L) != 0L) {
            toolBar.setTimeZone(timeZone);
            toolBar.setNavigationIcon(drawable);
            swipeLayout.setRefreshing(loading);
            clockToolbar.setTimeZone(timeZone);
        }
        // The title goes to toolBar; the location text and tooltip get the weather's location.
        if ((dirtyFlags & 0x1cL) != 0L) {
            toolBar.setTitle(title);
            Y2.b_2.setText(txtLocation, location);
            BindingAdapters.setTooltipText(txtLocation, location);
        }
        // The swipe layout is made INVISIBLE rather than GONE while content is hidden, so it keeps
        // its space in the layout.
        if (progressFlags != 0L) {
            ViewExtensions.showProgress(this.progressBar, showProgress);
            swipeLayout.setVisibility(hideContent ? View.INVISIBLE : View.VISIBLE);
        }
    }

    /**
     * True while any input bit is still waiting for executeBindings.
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
     * Bit 16 lies in every mask tested (0x1a, 0x19, 0x1c, 0x1d), so every view is rebound.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    /**
     * The ids match the registrations: 0 is the ui state (bit 1), 1 the details (bit 2) and 2 the
     * weather (bit 4), each counted only for fieldId 0.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId == 2) {
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 4L;
                            return true;
                        }
                    }
                }
                return false;
            }
            return onChangeDetails(fieldId);
        }
        return onChangeUiState(fieldId);
    }

    /**
     * Bit 8 is in every mask, so a new view model re-reads its flows, including details while the
     * flag is on, and rebinds all views; property 7 is notified first.
     */
    @Override
    public final void setViewModel(WeatherNowViewModel viewModel) {
        mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }

    /**
     * Marks the details input dirty and returns true only for fieldId 0; onFieldChange passes the
     * result on as its own answer.
     */
    public final boolean onChangeDetails(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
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
     * Only forwards the views and local field count to MainContentBinding; with mDirtyFlags at 0,
     * nothing is pending until invalidateAll, setViewModel or a flow change sets a bit.
     */
    public MainContentBindingWideImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount, AppBarLayout appBar,
            View iconContainer, AppCompatImageView imgWeatherIcon, GridLayout itemsRoot, ClockToolbar toolBar,
            View spacerView, ContentLoadingProgressBar progressBar, SwipeRefreshLayout swipeLayout,
            CoordinatorLayout coordinatorLayout, ObservableNestedScrollView scrollView, ClockToolbar clockToolbar,
            AppCompatTextView txtLocation) {
        super(bindingComponent, root, localFieldCount, appBar, iconContainer, imgWeatherIcon, itemsRoot, toolBar,
                spacerView, progressBar, swipeLayout, coordinatorLayout, scrollView, clockToolbar, txtLocation);
    }
}
