/*
 * Binds a CardItemModel to a card layout that includes an action view. It uses the same dirty-bit
 * scheme as CardItemBinding. setItem or invalidateAll mark work under the lock and call
 * requestRebind. executeBindings then copies and clears the bits and, if bit 0 or 1 was set,
 * writes title, subtitle, action text, icon and tint. The check box is mapped to a slot but never
 * bound.
 */
package app.ui.card;

import com.lanrarel.simpleweather.R;

import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.card.MaterialCardView;
import com.google.common.util.concurrent.WeatherHelpers;

import adapters.BindingAdapters;

import items.CardItemModel;

public final class DetailCardItemBinding extends CardBaseBinding {

    /**
     * Puts the check box at slot 6 of the seven slots that the constructor reads.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // check box view id
        sViewsWithIds.put(R.id.checkbox, 6);
    }

    // initialize
    public long dirtyFlags = -1L;

    public DetailCardItemBinding(View[] views) {
        this(views, mapBindings(views, 7, sViewsWithIds));
    }

    /**
     * Slot order differs from CardItemBinding: separator 0, subtitle 1, card 2, image 3, title 4,
     * action 5, check box 6.
     */
    private DetailCardItemBinding(View[] views, Object[] bindings) {
        super(
                /*bindingComponent = */ null,
                /*root               = */ views[0],
                /*imageView          = */ (AppCompatImageView) bindings[3],
                /*titleView          = */ (AppCompatTextView) bindings[4],
                /*separator              = */ (View) bindings[0],
                /*subtitleView       = */ (AppCompatTextView) bindings[1],
                /*cardView          = */ (MaterialCardView) bindings[2],
                /*actionView               = */ (AppCompatTextView) bindings[5]
        );
        // the check box is laid out but not bound to any variable
        CheckBox check = (CheckBox) bindings[6];

        this.imageView.setTag(null);
        this.titleView.setTag(null);
        this.separator.setTag(null);
        this.subtitleView.setTag(null);
        this.cardView.setTag(null);
        // actionView is non-null in this layout, so its tag is cleared along with the other five.
        this.actionView.setTag(null);

        setRootTag(views);
        // dirtyFlags starts at -1 from its initializer and becomes exactly 0x2 here, which is the
        // full-refresh bit.
        invalidateAll();
    }

    @Override
    public final void setItem(CardItemModel item) {
        this.item = item;
        synchronized (this) {
            // After construction, flags go from 0x2 to 0x3; on a later call with flags 0 they
            // become 0x1. Either value passes the 0x3 mask check.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from any setItem or invalidateAll until executeBindings resets the flags
            // to 0.
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags instead of combining them; bit 1 by itself forces every view to
            // be rewritten.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int operation, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and zeroed in one locked step, so a setItem during binding
            // marks the next pass instead of being cleared.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final CardItemModel item = this.item;

        final String titleText;
        final SpannableStringBuilder subtitleText;
        final String actionViewText;
        final int cardViewBackgroundTint;
        final int imageResource;
        // bit 0: item changed, bit 1: everything invalidated
        if ((dirtyFlags & 0x3L) != 0) {
            titleText = item != null ? item.title : null;
            subtitleText = item != null ? item.buildSubtitle() : null;
            // With a null item, actionText becomes null, and null is still passed to setText for
            // actionView.
            actionViewText = item != null ? item.actionText : null;
            cardViewBackgroundTint = item != null ? WeatherHelpers.cardColor(item.colorKey) : 0;
            imageResource = item != null ? WeatherHelpers.cardIconResource(item.iconKey) : 0;
        } else {
            titleText = null;
            subtitleText = null;
            actionViewText = null;
            cardViewBackgroundTint = 0;
            imageResource = 0;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            this.imageView.setImageResource(imageResource);
            BindingAdapters.setText(titleView, titleText);
            BindingAdapters.setText(subtitleView, subtitleText);
            this.cardView.setCardBackgroundColor(cardViewBackgroundTint);
            // The action text is written only in this binding; CardItemBinding never touches an
            // action view.
            BindingAdapters.setText(actionView, actionViewText);
        }
    }
}
