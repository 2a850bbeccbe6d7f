package app.ui.binding;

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
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131427709, 1);
        sViewsWithIds.put(2131427701, 2);
        sViewsWithIds.put(2131427708, 3);
        sViewsWithIds.put(2131427699, 4);
        sViewsWithIds.put(2131427703, 5);
        sViewsWithIds.put(2131427641, 6);
        sViewsWithIds.put(2131427640, 7);
        sViewsWithIds.put(2131427698, 8);
        sViewsWithIds.put(2131427503, 9);
        sViewsWithIds.put(2131427600, 10);
    }

    public GridItemBinding(View[] viewArr) {
        this(viewArr, ViewDataBinding.mapBindings(viewArr, 11, sViewsWithIds));
    }

    private GridItemBinding(View[] viewArr, Object[] os) {
        super(null, viewArr[0], (AppCompatTextView) os[9], (ExpandingGridView) os[10], (CheckBox) os[7], (AppCompatTextView) os[4], (AppCompatTextView) os[2], (AppCompatTextView) os[3], (IconControl) os[1], (MaterialCardView) os[0]);
        this.mDirtyFlags = -1;
        this.cardView.setTag(null);
        this.setRootTag(viewArr);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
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
    public final boolean onFieldChange(int index, int field, Object obj) {
        return false;
    }
}
