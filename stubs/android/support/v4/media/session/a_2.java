// Stands in for the obfuscated support helper: the app's log calls (a throwable at a priority, formatted messages),
// marshals a Parcelable to bytes, Play Core's reflection helpers, Room's SimpleSQLiteQuery binding (d), a null
// check (n) and the navigation UI's destination match (N).
package android.support.v4.media.session;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;
import com.google.android.play.core.splitinstall.internal.zzbl;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import reflection.FieldAccessor;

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

    /** Logs a message and a throwable at a priority. */
    public static void W(int priority, Throwable throwable, String message) {
        Log.println(priority, "SimpleWeather", message + "\n" + Log.getStackTraceString(throwable));
    }

    /** Logs a formatted message at a priority. */
    public static void U(int priority, String format, Object... args) {
        Log.println(priority, "SimpleWeather", args.length == 0 ? format : String.format(format, args));
    }

    /** Logs a formatted message under a tag. */
    public static void J(String tag, String format, Object... args) {
        Log.i(tag, args.length == 0 ? format : String.format(format, args));
    }

    /** A declared method of the class or one of its superclasses, made accessible. */
    public static Method b0(Class<?> type, String name, Class<?>... parameterTypes) {
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            try {
                Method method = c.getDeclaredMethod(name, parameterTypes);
                method.setAccessible(true);
                return method;
            } catch (NoSuchMethodException ignored) {
            }
        }
        throw new zzbl("Method " + name + " not found on " + type, null);
    }

    /** A declared field of the object's class or one of its superclasses, made accessible. */
    public static Field a0(Object target, String name) {
        for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException ignored) {
            }
        }
        throw new zzbl("Field " + name + " not found on " + target.getClass(), null);
    }

    /** Calls a one-argument method on the object. */
    public static Object Y(Object target, String name, Class<?> returnType, Class<?> argType, Object arg) {
        try {
            return returnType.cast(b0(target.getClass(), name, argType).invoke(target, arg));
        } catch (ReflectiveOperationException e) {
            throw new zzbl("Failed to invoke " + name, e);
        }
    }

    /** Calls a three-argument method on the object (the middle argument is a File). */
    public static Object Z(Object target, String name, Class<?> type1, Object arg1, Object arg2, Class<?> type3, Object arg3) {
        try {
            return b0(target.getClass(), name, type1, java.io.File.class, type3).invoke(target, arg1, arg2, arg3);
        } catch (ReflectiveOperationException e) {
            throw new zzbl("Failed to invoke " + name, e);
        }
    }

    /** An accessor of an array field of the object. */
    public static FieldAccessor X(Object target, String name, Class<?> elementType) {
        Field field = a0(target, name);
        return new FieldAccessor(target, field, field.getType(), 0);
    }

    /** Whether the destination, or a graph holding it, has the id (of a menu item). */
    public static boolean N(int id, androidx.navigation.NavDestination destination) {
        for (androidx.navigation.NavDestination d = destination; d != null; d = d.getParent()) {
            if (d.getId() == id) {
                return true;
            }
        }
        return false;
    }

    /** Binds each argument at its 1-based index by its type (Room's SimpleSQLiteQuery.bind). */
    public static void d(app.db.StatementBinder statement, Object[] bindArgs) {
        if (bindArgs == null) {
            return;
        }
        for (int i = 0; i < bindArgs.length; i++) {
            Object arg = bindArgs[i];
            int index = i + 1;
            if (arg == null) {
                statement.bindNull(index);
            } else if (arg instanceof byte[]) {
                statement.bindBlob(index, (byte[]) arg);
            } else if (arg instanceof Float || arg instanceof Double) {
                statement.bindDouble(index, ((Number) arg).doubleValue());
            } else if (arg instanceof Number) {
                statement.bindLong(index, ((Number) arg).longValue());
            } else if (arg instanceof Boolean) {
                statement.bindLong(index, ((Boolean) arg) ? 1 : 0);
            } else if (arg instanceof String) {
                statement.bindString(index, (String) arg);
            } else {
                throw new IllegalArgumentException("Cannot bind " + arg + " at index " + index
                        + " Supported types: Null, ByteArray, Float, Double, Long, Int, Short, Byte, String");
            }
        }
    }

    /** The object, checked not to be null. */
    public static <T> T n(T reference, String name) {
        if (reference == null) {
            throw new NullPointerException(name);
        }
        return reference;
    }
}
