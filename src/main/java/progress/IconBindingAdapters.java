/*
 * Static helper that sets a weather icon string on an IconControl.
 */
package progress;

import com.lanrarel.common.controls.IconControl;

public final class IconBindingAdapters {
    private IconBindingAdapters() {
    }

    public static void setIcon(IconControl view, String icon) {
        view.setWeatherIcon(icon);
    }
}
