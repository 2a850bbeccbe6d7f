package binder;

import android.os.IBinder;

/**
 * Something connected to a service, holding its binder.
 */
public interface BinderHolder {
    IBinder getBinder();
}
