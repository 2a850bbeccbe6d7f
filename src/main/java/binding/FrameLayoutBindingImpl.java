package binding;

import android.view.View;
import android.widget.FrameLayout;

public final class FrameLayoutBindingImpl extends f0.j_2 {
    public static final int sIncludes;
    public final FrameLayout rootLayout;
    public long mDirtyFlags;

    static {
        sIncludes = 0;
    }

    public FrameLayoutBindingImpl(View[] views) {
        this(views, f0.j_2.n(views, 1, null));
    }

    // The bindings are mapped before the base constructor runs.
    private FrameLayoutBindingImpl(View[] views, Object[] bindings) {
        super(null, views[0], 0);
        rootLayout = (FrameLayout) bindings[0];
        mDirtyFlags = -1L;
        rootLayout.setTag(null);
        t(views);
        k();
    }

    @Override
    public final void c() {
        synchronized (this) {
            mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean i() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void k() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        q();
    }

    @Override
    public final boolean o(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
