// Stands in for lifecycle-process's ProcessLifecycleOwner (an AAR) under its obfuscated fields: started (a) and
// resumed (b) counts, pause (c) and stop (d) sent, and its registry (f).
package androidx.lifecycle;

public final class ProcessLifecycleOwner implements LifecycleOwner {
    public int a;
    public int b;
    public boolean c = true;
    public boolean d = true;
    public final LifecycleRegistry f = new LifecycleRegistry(this);

    @Override
    public Lifecycle getLifecycle() {
        return f;
    }
}
