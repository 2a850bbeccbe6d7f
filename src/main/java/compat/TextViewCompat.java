package compat;

import android.content.res.ColorStateList;
import android.widget.TextView;

public final class ViewAnimUtils {
    private ViewAnimUtils() {
    }

    public static void setCompoundDrawableTint(TextView view, ColorStateList tint) {
        view.setCompoundDrawableTintList(tint);
    }
}
