package animation;

import java.util.Locale;

public final class ViewAnimUtils {
    private ViewAnimUtils() {
    }

    public static Locale currentLocale() {
        return Locale.getDefault();
    }
}
