/*
 * Binds a grid-item layout made of several root views. mapBindings resolves the ids in the table
 * into an 11-slot array, and the constructor passes the title, grid, checkbox, subtitle, value,
 * unit, icon and card from that array to the base class. No data is bound: the dirty flag only
 * records whether a rebind has been requested, and executeBindings clears it.
 */
package app.ui.binding;

import com.lanrarel.simpleweather.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.card.MaterialCardView;
import com.lanrarel.common.controls.IconControl;
import com.lanrarel.simpleweather.controls.ExpandingGridView;

import databinding.ViewDataBinding;

public final class GridItemBinding extends GridItemBaseBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.detail_icon, 1);
        sViewsWithIds.put(R.id.detail_value, 2);
        sViewsWithIds.put(R.id.detail_unit, 3);
        sViewsWithIds.put(R.id.detail_subtitle, 4);
        sViewsWithIds.put(R.id.detail_divider, 5);
        sViewsWithIds.put(R.id.detail_header, 6);
        sViewsWithIds.put(R.id.checkbox, 7);
        sViewsWithIds.put(R.id.detail_label, 8);
        sViewsWithIds.put(R.id.detail_title, 9);
        sViewsWithIds.put(R.id.details_grid, 10);
    }

    public GridItemBinding(View[] views) {
        // Slot 0 holds the card view and slots 1–10 come from the id table, so the array needs 11
        // entries.
        this(views, ViewDataBinding.mapBindings(views, 11, sViewsWithIds));
    }

    private GridItemBinding(View[] views, Object[] bindings) {
        // Each index must hold the view type it is cast to, or construction fails with a
        // ClassCastException.
        super(null, views[0], (AppCompatTextView) bindings[9], (ExpandingGridView) bindings[10], (CheckBox) bindings[7], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3], (IconControl) bindings[1], (MaterialCardView) bindings[0]);
        this.mDirtyFlags = -1;
        this.cardView.setTag(null);
        // The root tag is set across the whole array of roots, while only views[0] is passed to
        // the base class as its root.
        this.setRootTag(views);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is written to the views; clearing the flag only makes hasPendingBindings
            // report false.
            mDirtyFlags = 0;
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
