/*
 * Gates Android logcat output behind one enabled flag and sends every message under a single fixed
 * tag, through one lazily created, process-wide instance. getInstance uses double-checked locking
 * on the volatile field, and the constructor gets or creates the shared LogWrapper under that
 * class's lock. The format-taking methods build their text with String.format in Locale.ENGLISH,
 * so digits and separators do not follow the device locale. debug and warn pass their message
 * through as it is.
 */
package app.calendar;

import android.util.Log;

import java.util.Locale;

public final class PerfLogger {
    public static volatile PerfLogger instance;
    public final LogWrapper delegate;
    /**
     * Starts false, so every method here logs nothing until a caller sets it to true.
     */
    public boolean enabled = false;

    public PerfLogger() {
        LogWrapper wrapper;
        synchronized (LogWrapper.class) {
            if (LogWrapper.instance == null) {
                LogWrapper.instance = new LogWrapper(0);
            }
            wrapper = LogWrapper.instance;
        }
        delegate = wrapper;
    }

    public static PerfLogger getInstance() {
        if (instance == null) {
            synchronized (PerfLogger.class) {
                if (instance == null) {
                    instance = new PerfLogger();
                }
            }
        }
        return instance;
    }

    public void debug(String message) {
        if (enabled) Log.d("FirebasePerformance", message);
    }

    public void error(String message, Object... args) {
        // The string is formatted only inside the check, so a disabled logger skips the cost of
        // String.format.
        if (enabled) Log.e("FirebasePerformance", String.format(Locale.ENGLISH, message, args));
    }

    public void info(String message, Object... args) {
        if (enabled) Log.i("FirebasePerformance", String.format(Locale.ENGLISH, message, args));
    }

    public void debugFormat(String format, Object... args) {
        if (enabled) {
            Log.d("FirebasePerformance", String.format(Locale.ENGLISH, format, args));
        }
    }

    public void warnFormat(String format, Object... args) {
        if (enabled) {
            Log.w("FirebasePerformance", String.format(Locale.ENGLISH, format, args));
        }
    }

    public void warn(String message) {
        if (enabled) Log.w("FirebasePerformance", message);
    }
}
