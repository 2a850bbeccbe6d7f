// Stands in for the obfuscated support helper: the app's log calls with format arguments.
package android.support.v4.media.session;

import android.util.Log;

public final class a_2 {
    private a_2() {
    }

    /** Logs a formatted message at a priority. */
    public static void U(int priority, String format, Object... args) {
        Log.println(priority, "SimpleWeather", args.length == 0 ? format : String.format(format, args));
    }

    /** Logs a formatted message under a tag. */
    public static void J(String tag, String format, Object... args) {
        Log.i(tag, args.length == 0 ? format : String.format(format, args));
    }
}
