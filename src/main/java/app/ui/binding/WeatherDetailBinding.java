/*
 * Binds a weather detail panel from the PanelModel held by the base class, in two independent
 * parts. When bit 2 is set, as invalidateAll does, it reads the feature flag once and passes it to
 * the style adapters of every image and text and to the overlay's visibility. When bit 1 or 2 is
 * set, it copies the model's texts, icon resource and direction rotation into the views and sets
 * visibility. The primary and secondary texts follow showDetails, the start and end pair also
 * needs showDetailPair, and the title appears only while details are hidden. A null model leaves
 * every text null and every visibility flag false except the title.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.lanrarel.common.controls.TextViewDrawableCompat;

import adapters.StyleBindingAdapters;
import databinding.ViewDataBinding;
import panel.PanelModel;
import settings.FeatureFlagChecker;

public final class WeatherDetailBinding extends ProgressBindingBase {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;
    public final AppCompatTextView titleText;

    static {
        // Three more layout ids map to slots 17–19, beyond the 17 slots the constructor casts.
        sViewsWithIds.put(2131428227, 17);
        sViewsWithIds.put(2131428228, 18);
        sViewsWithIds.put(2131427643, 19);
    }

    public WeatherDetailBinding(View[] views) {
        // Asks for 20 slots: indices 0–16 are cast below and 17–19 come from the id table.
        this(views, ViewDataBinding.mapBindings(views, 20, sViewsWithIds));
    }

    private WeatherDetailBinding(View[] views, Object[] bindings) {
        // Each index must hold the view type it is cast to, or the constructor fails with a
        // ClassCastException.
        super(null, views[0], (AppCompatImageView) bindings[3], (View) bindings[1], (AppCompatImageView) bindings[0], (AppCompatTextView) bindings[4], (CircularProgressIndicator) bindings[16], (AppCompatTextView) bindings[7], (TextViewDrawableCompat) bindings[8], (TextViewDrawableCompat) bindings[9], (AppCompatTextView) bindings[12], (Flow) bindings[10], (AppCompatImageView) bindings[11], (AppCompatTextView) bindings[6], (Flow) bindings[13], (AppCompatImageView) bindings[14], (AppCompatTextView) bindings[15]);
        this.mDirtyFlags = -1;
        this.backgroundImage.setTag(null);
        this.overlayView.setTag(null);
        this.rootImage.setTag(null);
        this.headerText.setTag(null);
        ((ConstraintLayout) bindings[2]).setTag(null);
        this.titleText = (AppCompatTextView) bindings[5];
        this.titleText.setTag(null);
        this.progressIndicator.setTag(null);
        this.primaryText.setTag(null);
        this.startDetailText.setTag(null);
        this.endDetailText.setTag(null);
        this.extraText.setTag(null);
        this.extraGroup.setTag(null);
        this.extraIcon.setTag(null);
        this.secondaryText.setTag(null);
        this.directionGroup.setTag(null);
        this.directionIcon.setTag(null);
        this.directionText.setTag(null);
        setRootTag(views);
        // Sets the flags to 2, which selects both the style block and the model block, so a new
        // binding is styled and filled on its first pass.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reads and clears the flags together under the lock, so bits another thread marks
            // after this snapshot survive for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PanelModel uiModel = panelModel;
        boolean enabled;
        if ((dirtyFlags & 2L) != 0L) {
            // The flag is read only when the style block will run; otherwise enabled stays false
            // and is never applied.
            enabled = FeatureFlagChecker.isEnabled();
        } else {
            enabled = false;
        }
        // Bit 1 or bit 2 selects the model block.
        long modelFlags = dirtyFlags & 3L;
        int extraIconRes;
        boolean showDetailPair;
        String direction;
        int directionRotation;
        String header;
        String primary;
        String extra;
        boolean hideDetails;
        String secondary;
        String startDetail;
        boolean showDetails;
        String endDetail;
        if (modelFlags != 0L) {
            boolean details;
            if (uiModel != null) {
                extraIconRes = uiModel.extraIconRes;
                startDetail = uiModel.startDetail;
                secondary = uiModel.secondary;
                details = uiModel.showDetails;
                showDetailPair = uiModel.showDetailPair;
                direction = uiModel.direction;
                directionRotation = uiModel.directionRotation;
                header = uiModel.header;
                primary = uiModel.primary;
                extra = uiModel.extra;
                endDetail = uiModel.endDetail;
                showDetails = details;
            } else {
                endDetail = null;
                startDetail = null;
                secondary = null;
                direction = null;
                header = null;
                primary = null;
                extra = null;
                showDetails = false;
                details = false;
                showDetailPair = false;
                directionRotation = 0;
                extraIconRes = 0;
            }
            if (modelFlags != 0L) {
                dirtyFlags |= showDetailPair ? 8L : 4L;
            }
            // hideDetails is the inverse of the model's showDetails and decides below whether the
            // title may show.
            hideDetails = !details;
            if ((dirtyFlags & 3L) != 0L) {
                // Bit 32 marks the hidden-details case and gates the titleHidden read below; bit
                // 16 marks the shown case.
                if (!details) {
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 16L;
                }
            }
        } else {
            endDetail = null;
            startDetail = null;
            secondary = null;
            direction = null;
            header = null;
            primary = null;
            extra = null;
            showDetails = false;
            showDetailPair = false;
            directionRotation = 0;
            hideDetails = false;
            extraIconRes = 0;
        }
        // The title shows only while the details are hidden and the model does not hide it
        boolean showTitle = (dirtyFlags & 32L) != 0L ? !(uiModel != null ? uiModel.titleHidden : false) : false;
        long bindFlags = dirtyFlags & 3L;
        boolean showDetailTexts;
        // The start and end texts need both flags: showDetailPair true with showDetails false
        // keeps them hidden, and so does the reverse.
        if (bindFlags != 0L && showDetailPair) {
            showDetailTexts = showDetails;
        } else {
            showDetailTexts = false;
        }
        // Forces the title off when the model block is not running or details are shown,
        // overriding the value computed above.
        if (bindFlags == 0L || !hideDetails) {
            showTitle = false;
        }

        if ((dirtyFlags & 2L) != 0L) {
            // Every styled view receives the same enabled value, and the overlay's visibility
            // follows it too.
            StyleBindingAdapters.applyImageStyle(this.backgroundImage, enabled);
            visibilitybinding.BindingAdapters.setVisible(this.overlayView, enabled);
            StyleBindingAdapters.applyTextStyle(this.headerText, enabled);
            StyleBindingAdapters.applyTextStyle(this.titleText, enabled);
            StyleBindingAdapters.applyTextStyle(this.primaryText, enabled);
            StyleBindingAdapters.applyDrawableStyle(this.startDetailText, enabled);
            StyleBindingAdapters.applyDrawableStyle(this.endDetailText, enabled);
            StyleBindingAdapters.applyTextStyle(this.extraText, enabled);
            StyleBindingAdapters.applyImageStyle(this.extraIcon, enabled);
            StyleBindingAdapters.applyTextStyle(this.secondaryText, enabled);
            StyleBindingAdapters.applyImageStyle(this.directionIcon, enabled);
            StyleBindingAdapters.applyTextStyle(this.directionText, enabled);
        }

        if (bindFlags != 0L) {
            // Texts and visibility are written in pairs: primary and secondary follow showDetails,
            // while the extra and direction groups receive showDetails together with their text.
            textbinding.BindingAdapters.setText(this.headerText, header);
            visibilitybinding.BindingAdapters.setVisible(this.titleText, showTitle);
            textbinding.BindingAdapters.setText(this.primaryText, primary);
            visibilitybinding.BindingAdapters.setVisible(this.primaryText, showDetails);
            textbinding.BindingAdapters.setText(this.startDetailText, startDetail);
            visibilitybinding.BindingAdapters.setVisible(this.startDetailText, showDetailTexts);
            textbinding.BindingAdapters.setText(this.endDetailText, endDetail);
            visibilitybinding.BindingAdapters.setVisible(this.endDetailText, showDetailTexts);
            textbinding.BindingAdapters.setText(this.extraText, extra);
            visibilitybinding.BindingAdapters.setVisibleForText(this.extraText, extra);
            visibilitybinding.BindingAdapters.setVisibleForFlagAndText(this.extraGroup, showDetails, extra);
            // With a null model, the resource id passed here is 0.
            this.extraIcon.setImageResource(extraIconRes);
            textbinding.BindingAdapters.setText(this.secondaryText, secondary);
            visibilitybinding.BindingAdapters.setVisible(this.secondaryText, showDetails);
            visibilitybinding.BindingAdapters.setVisibleForFlagAndText(this.directionGroup, showDetails, direction);
            textbinding.BindingAdapters.setText(this.directionText, direction);
            // View.setRotation exists from API level 11, hence the guard; the value is in degrees,
            // so 90 turns the icon a quarter turn.
            if (ViewDataBinding.SDK_INT >= 11) {
                this.directionIcon.setRotation(directionRotation);
            }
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
            // Replaces any pending bits with 2 alone, which still selects both blocks in
            // executeBindings.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
