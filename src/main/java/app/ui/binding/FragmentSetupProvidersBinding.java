/*
 * Binds the providers step of the setup screen, a NestedScrollView with a FrameLayout fragment
 * container, and binds no variables. Its one dirty flag is set to 1 by invalidateAll and cleared
 * by executeBindings, which writes nothing to the views, so the views never change through this
 * binding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.widget.NestedScrollView;

import com.lanrarel.simpleweather.R;

import databinding.DataBindingComponent;
import databinding.ViewDataBinding;

public final class FragmentSetupProvidersBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds;
    public final FrameLayout fragmentContainer;
    public final NestedScrollView scrollView;
    /**
     * Nonzero means a rebind is pending. Every read and write holds this object's lock.
     */
    public long mDirtyFlags;

    static {
        // Maps the logo, the title and the fragment container to binding indexes 1, 2 and 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.setup_logo, 1);
        sViewsWithIds.put(R.id.setup_title, 2);
        sViewsWithIds.put(R.id.fragment_container, 3);
    }

    public FragmentSetupProvidersBinding(DataBindingComponent dataBindingComponent, View view, FrameLayout fragmentContainer, NestedScrollView scrollView) {
        super(dataBindingComponent, view, 0);
        this.fragmentContainer = fragmentContainer;
        this.scrollView = scrollView;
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
