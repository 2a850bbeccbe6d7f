// Stands in for androidx.lifecycle.LiveData (lifecycle-livedata-core, an AAR) under its short member names:
// d() = getValue, i(value) = setValue; it keeps no observers, so removeObserver has none to remove.
package androidx.lifecycle;

public class LiveData {
    private volatile Object value;

    public Object d() {
        return value;
    }

    public void i(Object value) {
        this.value = value;
    }

    public void removeObserver(Observer<?> observer) {
    }
}
