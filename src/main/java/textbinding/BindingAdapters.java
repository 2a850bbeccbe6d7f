/*
 * A static binding adapter that puts a string straight into a TextView.
 */
package textbinding;

import android.widget.TextView;

public final class BindingAdapters {
    private BindingAdapters() {
    }

    public static void setText(TextView view, String text) {
        view.setText(text);
    }
}
