/*
 * Holds the main screen's bottom navigation bar, fragment container and navigation rail, with a
 * dirty flag and no bound expressions. invalidateAll sets the flag and requests a rebind,
 * executeBindings only clears it, and hasPendingBindings reports whether it is set, all under the
 * object's lock. onFieldChange reports no change for any field.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigationrail.NavigationRailView;
import com.lanrarel.simpleweather.R;

import databinding.DataBindingComponent;
import databinding.ViewDataBinding;

public class ActivityMainBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds;
    public final BottomNavigationView bottomNavBar;
    public final FragmentContainerView fragmentContainer;
    /**
     * The rail is a field here too. The sw600dp subclass maps the rail's id, instead of the bottom
     * bar's, at index 2.
     */
    public final NavigationRailView navigationRail;
    public long mDirtyFlags;

    static {
        // Maps the fragment container and bottom bar ids to bound-view indices 1 and 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_container, 1);
        sViewsWithIds.put(R.id.bottom_nav_bar, 2);
    }

    public ActivityMainBinding(DataBindingComponent dataBindingComponent, View view, BottomNavigationView bottomNavBar, FragmentContainerView fragmentContainer, NavigationRailView navigationRail) {
        super(dataBindingComponent, view, 0);
        this.bottomNavBar = bottomNavBar;
        this.fragmentContainer = fragmentContainer;
        this.navigationRail = navigationRail;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so clearing the flag is the whole pass.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
