/*
 * Holds the setup screen's root view and its bottom stepper bar, with a dirty flag. invalidateAll
 * sets the flag and asks for a rebind, executeBindings clears it without binding anything, and
 * hasPendingBindings reads it, each under the object's lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.lanrarel.simpleweather.R;
import com.lanrarel.simpleweather.stepper.BottomStepperNavigationBar;

import databinding.DataBindingComponent;
import databinding.ViewDataBinding;

public final class ActivitySetupBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds;
    public final View contentRoot;
    public final BottomStepperNavigationBar navigationBar;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // Maps the fragment_container and bottom_nav_bar ids to bound-view indices 1 and 2, though
        // the constructor takes only the stepper bar.
        sViewsWithIds.put(R.id.fragment_container, 1);
        sViewsWithIds.put(R.id.bottom_nav_bar, 2);
    }

    public ActivitySetupBinding(DataBindingComponent dataBindingComponent, View view, BottomStepperNavigationBar navigationBar) {
        super(dataBindingComponent, view, 0);
        // contentRoot is the same view that was handed to the superclass as the root.
        this.contentRoot = view;
        this.navigationBar = navigationBar;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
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
