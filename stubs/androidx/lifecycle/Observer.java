// Stands in for androidx.lifecycle.Observer (lifecycle-livedata-core, an AAR): told of each new value.
package androidx.lifecycle;

public interface Observer<T> {
    void onChanged(T value);
}
