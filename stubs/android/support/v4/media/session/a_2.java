// Stands in for the obfuscated support helper: the app's log calls (a throwable at a priority, formatted messages),
// and marshals a Parcelable to bytes.
package android.support.v4.media.session;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

public final class a_2 {
    private a_2() {
    }

    public static void V(int priority, Throwable throwable) {
        Log.println(priority, "SimpleWeather", Log.getStackTraceString(throwable));
    }

    public static byte[] M(Parcelable parcelable) {
        Parcel parcel = Parcel.obtain();
        try {
            parcelable.writeToParcel(parcel, 0);
            return parcel.marshall();
        } finally {
            parcel.recycle();
        }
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
