// Stands in for androidx.core's ActivityRecreator: ActivityThread's members, looked up once, and the main handler.
package app.recreate;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class ActivityRelauncher {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final Field mainThreadField = field("mMainThread");
    public static final Field tokenField = field("mToken");
    public static final Method performStop3Method = method("performStopActivity", android.os.IBinder.class, boolean.class, String.class);
    public static final Method performStop2Method = method("performStopActivity", android.os.IBinder.class, boolean.class);
    /**
     * Looked up on every API level, where ActivityRecreator looks it up only on API 26 and 27 and
     * leaves it null elsewhere.
     */
    public static final Method relaunchMethod = method("requestRelaunchActivity", android.os.IBinder.class, java.util.List.class,
            java.util.List.class, int.class, boolean.class, android.content.res.Configuration.class,
            android.content.res.Configuration.class, boolean.class, boolean.class);

    private ActivityRelauncher() {
    }

    private static Field field(String name) {
        try {
            Field field = android.app.Activity.class.getDeclaredField(name);
            field.setAccessible(true);
            return field;
        } catch (Throwable t) {
            return null;
        }
    }

    private static Method method(String name, Class<?>... types) {
        try {
            Method method = Class.forName("android.app.ActivityThread").getDeclaredMethod(name, types);
            method.setAccessible(true);
            return method;
        } catch (Throwable t) {
            return null;
        }
    }
}
