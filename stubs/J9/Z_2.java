// Stand-in for kotlinx.coroutines' ReadonlyStateFlow under its short name: the flow it reads.
package J9;

public class Z_2 implements m0_2 {
    public final m0_2 flow;

    public Z_2(m0_2 flow) {
        this.flow = flow;
    }

    @Override
    public Object getValue() {
        return flow.getValue();
    }

    @Override
    public void watch(Runnable listener) {
        flow.watch(listener);
    }

    @Override
    public void unwatch(Runnable listener) {
        flow.unwatch(listener);
    }
}
