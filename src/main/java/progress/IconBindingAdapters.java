package progress;

import com.lanrarel.common.controls.IconControl;

public final class ProgressBindingAdapters {
    private ProgressBindingAdapters() {
    }

    public static void setIcon(IconControl view, String icon) {
        view.setWeatherIcon(icon);
    }
}
