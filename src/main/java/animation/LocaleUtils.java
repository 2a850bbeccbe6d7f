/*
 * Looks up the default locale anew on each call.
 */
package animation;

import java.util.Locale;

public final class LocaleUtils {
    private LocaleUtils() {
    }

    public static Locale currentLocale() {
        return Locale.getDefault();
    }
}
