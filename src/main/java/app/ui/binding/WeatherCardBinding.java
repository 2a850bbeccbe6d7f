/*
 * Card binding that receives its card view directly and binds no data. The dirty flag starts at 0;
 * invalidateAll sets it to 1 and requests a rebind, and executeBindings only clears it. So
 * hasPendingBindings is true only between an invalidation and the next pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.card.MaterialCardView;
import com.lanrarel.simpleweather.R;

import databinding.DataBindingComponent;

public final class WeatherCardBinding extends CardBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.base_container, 1);
        sViewsWithIds.put(R.id.cardview_container, 2);
        sViewsWithIds.put(R.id.icon_container, 3);
    }

    public WeatherCardBinding(DataBindingComponent dataBindingComponent, View view, MaterialCardView cardView) {
        // No invalidateAll here, so a fresh instance reports no pending bindings.
        super(dataBindingComponent, view, cardView);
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
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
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
        // With no observed slots, a field change is never handled here.
        return false;
    }
}
