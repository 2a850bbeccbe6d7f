/*
 * Binds one MaterialCardView card and no variables. The constructor does the full setup: mapping,
 * tags and invalidateAll. executeBindings, hasPendingBindings and invalidateAll then share one
 * dirty flag under this object's lock, and onFieldChange never reports a change.
 */
package app.ui.binding;

import android.view.View;

import com.google.android.material.card.MaterialCardView;

import databinding.ViewDataBinding;

/** The weather-now card of its layout: the card alone, as no file gives it variables to bind. */
public final class WeatherNowUvControlBinding extends ViewDataBinding {
    public final MaterialCardView cardView;
    public long mDirtyFlags;

    public WeatherNowUvControlBinding(View view) {
        this(view, mapBindings(view, 1, null, null));
    }

    private WeatherNowUvControlBinding(View view, Object[] bindings) {
        super(null, view, 0);
        // Slot 0 must be a MaterialCardView, or the cast throws.
        this.cardView = (MaterialCardView) bindings[0];
        this.mDirtyFlags = -1;
        this.cardView.setTag(null);
        setRootTag(view);
        // Leaves the first binding pass pending right after construction.
        invalidateAll();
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
