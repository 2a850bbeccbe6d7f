/*
 * Static binding adapters: one sets a TextView's content description, one passes an icon only to
 * weather-icon TextViews and ignores other views, and one shows a Flow helper only when its value
 * is non-null.
 */
package weather;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;

import com.lanrarel.common.controls.TextViewWeatherIconDrawableCompat;

public final class WeatherBindingAdapters {
    private WeatherBindingAdapters() {
    }

    public static void bindDescription(TextView view, String description) {
        view.setContentDescription(description);
    }

    public static void bindIcon(TextView view, String icon) {
        if (view instanceof TextViewWeatherIconDrawableCompat) {
            ((TextViewWeatherIconDrawableCompat) view).setIcon(icon);
        }
    }

    /** A pollutant's group shows only when it has a value. */
    public static void bindFlowValue(Flow flow, Integer value) {
        // Zero counts as a value and keeps the helper visible.
        flow.setVisibility(value != null ? View.VISIBLE : View.GONE);
    }
}
