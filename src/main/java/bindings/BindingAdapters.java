package bindings;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import alerts.WeatherAlert;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class BindingAdapters {
    private BindingAdapters() {
    }

    /** dp to pixels on the context's display. */
    public static float dpToPx(Context context, int dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    // A provided instance must not be null.
    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    /** The alert banner's text: the alert's title, hidden without an alert. */
    public static void setAlert(TextView view, WeatherAlert alert) {
        view.setText(alert != null ? alert.getTitle() : null);
        visibilitybinding.BindingAdapters.setVisible(view, alert != null);
    }

    /** One "label: value" line per detail, hidden without details. */
    public static void setDetails(TextView view, LinkedHashMap<?, ?> details) {
        List<String> lines = new ArrayList<>();
        if (details != null) {
            for (Map.Entry<?, ?> entry : details.entrySet()) {
                lines.add(entry.getKey() + ": " + entry.getValue());
            }
        }
        view.setText(TextUtils.join("\n", lines));
        visibilitybinding.BindingAdapters.setVisible(view, !lines.isEmpty());
    }

    /** The observation time footer shows only while it has text. */
    public static void setFooter(TextView view, String footer) {
        visibilitybinding.BindingAdapters.setVisibleForText(view, footer);
    }
}
