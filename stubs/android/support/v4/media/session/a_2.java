// Stands in for the obfuscated support helper: logs a throwable at a priority, and marshals a Parcelable to bytes.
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
}
