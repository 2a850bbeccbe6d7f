// Stands in for AndroidX Fragment's FragmentManager under its obfuscated name (holding no fragments here:
// the options menu calls find no fragment to hand to).
package androidx.fragment.app;

public class O {
    /** dispatchPrepareOptionsMenu. */
    public boolean t(Object menu) {
        return false;
    }

    /** dispatchOptionsItemSelected. */
    public boolean u(android.view.MenuItem item) {
        return false;
    }
}
