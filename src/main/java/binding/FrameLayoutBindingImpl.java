/*
 * Binds a layout whose only mapped view is a root FrameLayout and which has no expressions or
 * observed fields. Construction maps one slot, clears the root's tag and marks the binding dirty,
 * and executeBindings then only clears the flags.
 */
package binding;

import android.view.View;
import android.widget.FrameLayout;

public final class FrameLayoutBindingImpl extends databinding.ViewDataBinding {
    public static final int sIncludes;
    public final FrameLayout rootLayout;
    public long mDirtyFlags;

    static {
        sIncludes = 0;
    }

    public FrameLayoutBindingImpl(View[] views) {
        // mapBindings is asked for a single slot with no id table, so bindings[0] is the
        // FrameLayout kept as rootLayout.
        this(views, mapBindings(views, 1, null));
    }

    // The bindings are mapped before the base constructor runs.
    private FrameLayoutBindingImpl(View[] views, Object[] bindings) {
        // The 0 means no observed local fields, which is why onFieldChange always returns false.
        super(null, views[0], 0);
        rootLayout = (FrameLayout) bindings[0];
        mDirtyFlags = -1L;
        rootLayout.setTag(null);
        setRootTag(views);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
