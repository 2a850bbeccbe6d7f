// Stand-in for kotlinx.coroutines' StateFlowImpl (the MutableStateFlow) under its short name: getValue.
package J9;

import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

public class o0_2 implements m0_2 {
    private volatile Object value;
    private final CopyOnWriteArrayList<Runnable> listeners = new CopyOnWriteArrayList<>();

    public o0_2(Object initialValue) {
        value = initialValue;
    }

    @Override
    public Object getValue() {
        return value;
    }

    /** Sets the value; listeners hear of it only when it differs from the current one. */
    public void setValue(Object newValue) {
        if (Objects.equals(value, newValue)) {
            return;
        }
        value = newValue;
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
}
