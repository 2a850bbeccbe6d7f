package app.common;

import android.text.format.DateFormat;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

public final class PatternFormats {
    private PatternFormats() {
    }

    /** The best date-time pattern of the default locale for a skeleton such as "eeeHm". */
    public static String bestPattern(String skeleton) {
        return DateFormat.getBestDateTimePattern(Locale.getDefault(), skeleton);
    }

    public static DateTimeFormatter formatterFor(String pattern) {
        return DateTimeFormatter.ofPattern(pattern, Locale.getDefault());
    }
}
