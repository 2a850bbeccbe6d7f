/*
 * Binds a widget setup layout that carries no model. It looks up ten views through VIEW_ID_MAP,
 * passes nine to WidgetPreviewBaseBinding and clears the root's tag. With no data to show,
 * executeBindings only zeroes the dirty flag, so hasPendingBindings reports true until the first
 * pass runs.
 */
package app.ui.binding;

import com.lanrarel.simpleweather.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;
import com.lanrarel.simpleweather.widgets.WidgetPreviewLayout;

import databinding.ViewDataBinding;

public final class SidebarWidgetSetupSw600dpLandBinding extends WidgetPreviewBaseBinding {
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    /**
     * -1 sets every bit, so a pending pass is reported even before the constructor calls
     * invalidateAll.
     */
    public long dirtyFlags = -1;

    public SidebarWidgetSetupSw600dpLandBinding(View[] views) {
        // The array has 10 slots: slot 0 is the root and slots 1 to 9 come from VIEW_ID_MAP.
        this(views, ViewDataBinding.mapBindings(views, 10, VIEW_ID_MAP));
    }

    // Views are mapped once and handed to the real constructor
    private SidebarWidgetSetupSw600dpLandBinding(View[] views, Object[] bindings) {
        // The superclass takes the views in its own parameter order, not by slot: bottom_bar (slot
        // 6) comes first and widget_preview_container (slot 1) last.
        super(null, views[0],
                (LinearLayout) bindings[6],
                (TextView) bindings[7],
                (MaterialButton) bindings[8],
                (LinearLayout) bindings[5],
                (NestedScrollView) bindings[4],
                (ImageView) bindings[2],
                (MaterialButton) bindings[9],
                (WidgetPreviewLayout) bindings[3],
                (FrameLayout) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Tags the root views and then schedules the first pass; that pass does nothing except
        // clear the flag.
        setRootTag(views);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    static {
        VIEW_ID_MAP.put(R.id.widget_preview_container, 1);
        VIEW_ID_MAP.put(R.id.widget_background, 2);
        VIEW_ID_MAP.put(R.id.widget_preview, 3);
        VIEW_ID_MAP.put(R.id.scroll_view, 4);
        VIEW_ID_MAP.put(R.id.layout_content, 5);
        VIEW_ID_MAP.put(R.id.bottom_bar, 6);
        VIEW_ID_MAP.put(R.id.bottom_bar_label, 7);
        VIEW_ID_MAP.put(R.id.bottom_bar_next, 8);
        VIEW_ID_MAP.put(R.id.widget_button, 9);
    }
}
