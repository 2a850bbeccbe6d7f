/*
 * Binds the wide-screen main layout. It reuses all of the parent's fields and binding methods, and
 * its own id table differs only in putting the navigation rail, not the bottom bar, at index 2.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigationrail.NavigationRailView;
import com.lanrarel.simpleweather.R;

import databinding.DataBindingComponent;

public final class ActivityMainSw600dpBinding extends ActivityMainBinding {
    /**
     * Hides the parent's static table of the same name, so code that names
     * ActivityMainBinding.sViewsWithIds still sees the bottom bar entry.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_container, 1);
        sViewsWithIds.put(R.id.navigation_rail, 2);
    }

    public ActivityMainSw600dpBinding(DataBindingComponent dataBindingComponent, View view, BottomNavigationView bottomNavigationView, FragmentContainerView fragmentContainerView, NavigationRailView navigationRailView) {
        super(dataBindingComponent, view, bottomNavigationView, fragmentContainerView, navigationRailView);
    }
}
