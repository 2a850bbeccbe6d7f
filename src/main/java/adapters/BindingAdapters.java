/*
 * Static setters for text, tooltip text and visibility; showIfTrue uses GONE rather than
 * INVISIBLE, so a hidden view takes no layout space.
 */
package adapters;

import android.view.View;
import android.widget.TextView;

public final class BindingAdapters {
    private BindingAdapters() {
    }

    public static void setText(TextView view, CharSequence text) {
        view.setText(text);
    }

    public static void setTooltipText(TextView view, String text) {
        view.setTooltipText(text);
    }

    public static void showIfTrue(View view, boolean show) {
        view.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
