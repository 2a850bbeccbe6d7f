package app.calendar;

/**
 * The shared wrapper around android.util.Log that PerfLogger holds; one per process.
 */
public final class LogWrapper {
    public static LogWrapper instance;
    public final int kind;

    public LogWrapper(int kind) {
        this.kind = kind;
    }
}
