/*
 * Each setter switches one view between the shared white tint and its theme look;
 * applyDrawableStyle styles the text first, then adds the same tint to the compound drawables.
 */
package adapters;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanrarel.common.controls.TextViewDrawableCompat;

/**
 * Binding adapters for views drawn over the background image: while it shows, texts and icons turn white
 * with a shadow; otherwise they keep the colours of their theme.
 */
public final class StyleBindingAdapters {
    private static final ColorStateList ON_IMAGE = ColorStateList.valueOf(Color.WHITE);

    private StyleBindingAdapters() {
    }

    public static void applyImageStyle(ImageView view, boolean onImage) {
        // A null tint list removes the tint, so the image shows its own colours.
        view.setImageTintList(onImage ? ON_IMAGE : null);
    }

    public static void applyTextStyle(TextView view, boolean onImage) {
        if (onImage) {
            view.setTextColor(ON_IMAGE);
            // A shadow of radius 2 offset one pixel right and down keeps white text readable over
            // the image.
            view.setShadowLayer(2f, 1f, 1f, Color.BLACK);
        } else {
            // Reads textColorPrimary from the view's theme; the TypedArray is recycled at once
            // because only the colour is kept.
            TypedArray attrs = view.getContext().obtainStyledAttributes(new int[]{android.R.attr.textColorPrimary});
            ColorStateList themeColor = attrs.getColorStateList(0);
            attrs.recycle();
            // If the theme lacks the attribute, the current colour stays, which may still be
            // white.
            if (themeColor != null) {
                view.setTextColor(themeColor);
            }
            // A zero radius removes the shadow the image branch set.
            view.setShadowLayer(0f, 0f, 0f, Color.TRANSPARENT);
        }
    }

    public static void applyDrawableStyle(TextViewDrawableCompat view, boolean onImage) {
        applyTextStyle(view, onImage);
        view.setCompoundDrawableTintList(onImage ? ON_IMAGE : null);
    }
}
