// Stands in for androidx.lifecycle.LiveData (lifecycle-livedata-core, an AAR): its value (getValue, setValue);
// the Kotlin bindings follow it as a Watchable.
// observeForever tells an Observer of each value set after it; removeObserver removes none.
package androidx.lifecycle;

import databinding.LayoutBinding;

import java.util.concurrent.CopyOnWriteArrayList;

public class LiveData<T> implements LayoutBinding.Watchable {
    private volatile T value;
    private final CopyOnWriteArrayList<Runnable> listeners = new CopyOnWriteArrayList<>();

    public T getValue() {
        return value;
    }

    public void setValue(T value) {
        this.value = value;
        for (Runnable listener : listeners) {
            listener.run();
        }
    }

    @Override
    public void watch(Runnable listener) {
        listeners.add(listener);
    }

    @Override
    public void unwatch(Runnable listener) {
        listeners.remove(listener);
    }

    public void observeForever(Observer<? super T> observer) {
        watch(() -> observer.onChanged(value));
    }

    public void removeObserver(Observer<?> observer) {
    }
}
