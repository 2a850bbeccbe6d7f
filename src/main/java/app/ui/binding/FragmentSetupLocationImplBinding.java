/*
 * Binds the location step of the setup screen. It has no variables of its own, so its only state
 * is one dirty flag. Each binding pass is forwarded to the included search bar binding.
 * invalidateAll and hasPendingBindings combine this flag with the child's state, so a change
 * pending only in the search bar still counts as pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.lanrarel.simpleweather.R;

import databinding.DataBindingComponent;
import databinding.LayoutBinding;
import databinding.ViewDataBinding;

/** "fragment_setup_location": the location step of the setup, with its search bar (an included location_search_bar). */
public final class FragmentSetupLocationImplBinding extends ViewDataBinding {
    /**
     * Registers the single include, location_search_bar, at binding index 3 together with its
     * layout resource.
     */
    public static final LayoutBinding.IncludedLayouts includedLayouts = new LayoutBinding.IncludedLayouts(
            new String[]{"location_search_bar"}, new int[]{3}, new int[]{R.layout.location_search_bar});
    /**
     * Maps the logo and the guideline, which get no field, to binding indexes 4 and 5, after the
     * include's 3.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public final MaterialButton locationButton;
    public final CircularProgressIndicator progressIndicator;
    public final ConstraintLayout rootLayout;
    public final CardBinding searchBar;
    /**
     * Nonzero while a rebind is pending. Each method that reads or writes it holds this object's
     * lock.
     */
    public long dirtyFlags;

    static {
        viewsWithIds.put(R.id.setup_logo, 4);
        viewsWithIds.put(R.id.setup_guideline, 5);
    }

    public FragmentSetupLocationImplBinding(DataBindingComponent component, View view, MaterialButton locationButton,
            CircularProgressIndicator progressIndicator, ConstraintLayout rootLayout, CardBinding searchBar) {
        // Zero observable local fields, which matches onFieldChange never reporting a change.
        super(component, view, 0);
        this.locationButton = locationButton;
        this.progressIndicator = progressIndicator;
        this.rootLayout = rootLayout;
        this.searchBar = searchBar;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // Runs the child's bindings only when it has pending work, so a clean search bar is not
        // rewritten.
        if (searchBar.hasPendingBindings()) {
            searchBar.executeBindings();
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Once this flag is clear, the search bar's own pending state decides the answer. That
        // read happens outside the lock.
        return searchBar.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // Invalidates the child as well, so a full rebind also refreshes the search bar before
        // requestRebind is called.
        searchBar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
