/*
 * Binds the location search screen. It holds the app bar, the results list, the coordinator, the
 * progress bar and the included search bar's own binding, and it passes its dirty state on to that
 * child. invalidateAll marks both itself and the search bar as stale and asks for a rebind.
 * executeBindings clears its own flag, then runs the search bar's bindings only if that child
 * still has some pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.lanrarel.simpleweather.R;

import databinding.DataBindingComponent;
import databinding.LayoutBinding;
import databinding.ViewDataBinding;

/** "activity_location_search": the search bar (an included search_action_bar) over the list of results. */
public final class ActivityLocationSearchBindingImpl extends ViewDataBinding {
    /**
     * Records that the search_action_bar layout is included at bound-view index 2.
     */
    public static final LayoutBinding.IncludedLayouts includedLayouts = new LayoutBinding.IncludedLayouts(
            new String[]{"search_action_bar"}, new int[]{2}, new int[]{R.layout.search_action_bar});
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public final AppBarLayout appBarLayout;
    public final RecyclerView recyclerView;
    public final CoordinatorLayout coordinatorLayout;
    public final SearchBarBaseBinding searchBar;
    public final LinearProgressIndicator progressIndicator;
    public long dirtyFlags;

    static {
        // The progress bar and the results list take bound-view indices 3 and 4.
        viewsWithIds.put(R.id.search_progress, 3);
        viewsWithIds.put(R.id.search_results, 4);
    }

    public ActivityLocationSearchBindingImpl(DataBindingComponent component, View view, AppBarLayout appBarLayout,
            RecyclerView recyclerView, CoordinatorLayout coordinatorLayout, SearchBarBaseBinding searchBar,
            LinearProgressIndicator progressIndicator) {
        super(component, view, 0);
        this.appBarLayout = appBarLayout;
        this.recyclerView = recyclerView;
        this.coordinatorLayout = coordinatorLayout;
        this.searchBar = searchBar;
        this.progressIndicator = progressIndicator;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The flag is cleared under the same lock that hasPendingBindings and invalidateAll
            // use.
            dirtyFlags = 0;
        }
        // The child's own pending state decides, so an unchanged search bar is not rebound.
        if (searchBar.hasPendingBindings()) {
            searchBar.executeBindings();
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // The screen's own flag is checked first. Only when it is clear does the answer depend
            // on the search bar.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return searchBar.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // Marking the search bar stale as well makes the check in executeBindings run the child's
        // bindings on the next pass.
        searchBar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
