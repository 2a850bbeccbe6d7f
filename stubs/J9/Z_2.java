// Stand-in for kotlinx.coroutines' ReadonlyStateFlow under its short name: a = the flow it reads.
package J9;

public class Z_2 implements m0_2 {
    public final m0_2 a;

    public Z_2(m0_2 flow) {
        a = flow;
    }

    @Override
    public Object getValue() {
        return a.getValue();
    }

    @Override
    public void watch(Runnable listener) {
        a.watch(listener);
    }

    @Override
    public void unwatch(Runnable listener) {
        a.unwatch(listener);
    }
}
