/*
 * Passes the tint straight to setCompoundDrawableTintList, which tints all four compound drawables
 * of the view.
 */
package compat;

import android.content.res.ColorStateList;
import android.widget.TextView;

public final class TextViewCompat {
    private TextViewCompat() {
    }

    public static void setCompoundDrawableTint(TextView view, ColorStateList tint) {
        view.setCompoundDrawableTintList(tint);
    }
}
