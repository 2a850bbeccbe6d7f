// Stands in for AndroidX Fragment's FragmentManager menu provider under its obfuscated name: the manager (a).
package androidx.fragment.app;

public class c0_2 {
    public final FragmentManager a;

    public c0_2(FragmentManager a) {
        this.a = a;
    }
}
