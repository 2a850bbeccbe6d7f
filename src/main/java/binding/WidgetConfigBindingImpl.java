/*
 * Portrait binding for the widget configuration screen. It maps ten view slots and hands nine of
 * them to WidgetConfigBinding; it has no expressions, so executeBindings only clears the pending
 * flags.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;
import com.lanrarel.simpleweather.R;
import com.lanrarel.simpleweather.widgets.WidgetPreviewLayout;

public final class WidgetConfigBindingImpl extends WidgetConfigBinding {
    /**
     * Maps view ids to slot indices for mapBindings; slot 0 holds a LinearLayout whose tag the
     * constructor clears, and it has no entry here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1 (all bits) and is reset to 1 by invalidateAll in the constructor; either way,
     * hasPendingBindings stays true until executeBindings runs.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.widget_preview_container, 1);
        sViewsWithIds.put(R.id.widget_background, 2);
        sViewsWithIds.put(R.id.widget_preview, 3);
        sViewsWithIds.put(R.id.itemsHostRoot, 4);
        sViewsWithIds.put(R.id.layout_content, 5);
        sViewsWithIds.put(R.id.bottom_bar, 6);
        sViewsWithIds.put(R.id.bottom_bar_label, 7);
        sViewsWithIds.put(R.id.bottom_bar_next, 8);
        sViewsWithIds.put(R.id.widget_button, 9);
    }

    public WidgetConfigBindingImpl(View[] views) {
        this(views, mapBindings(views, 10, sViewsWithIds));
    }

    // The bindings are mapped before the base constructor runs.
    private WidgetConfigBindingImpl(View[] views, Object[] bindings) {
        // Each slot reaches the base by its table index; for example, bottom_bar at 6 becomes
        // bottomBar and widget_button at 9 becomes previewButton.
        super(null, views[0], (LinearLayout) bindings[6], (TextView) bindings[7], (MaterialButton) bindings[8],
                (LinearLayout) bindings[5], (NestedScrollView) bindings[4], (ImageView) bindings[2],
                (MaterialButton) bindings[9], (WidgetPreviewLayout) bindings[3], (FrameLayout) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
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
