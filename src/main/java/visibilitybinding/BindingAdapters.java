package visibilitybinding;

import android.text.TextUtils;
import android.view.View;

/** Binding adapters that show or hide a view. */
public final class BindingAdapters {
    private BindingAdapters() {
    }

    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** Shows the view only while it has text to show. */
    public static void setVisibleForText(View view, String text) {
        setVisible(view, !TextUtils.isEmpty(text));
    }

    public static void setVisibleForFlagAndText(View view, boolean flag, String text) {
        setVisible(view, flag && !TextUtils.isEmpty(text));
    }
}
