// Stands in for AndroidX Fragment's FragmentManager (an AAR): its logging switch, and the options menu calls (holding
// no fragments here, they find no fragment to hand to).
package androidx.fragment.app;

import android.util.Log;

public class FragmentManager {
    public static boolean isLoggingEnabled(int level) {
        return Log.isLoggable("FragmentManager", level);
    }

    public boolean dispatchPrepareOptionsMenu(Object menu) {
        return false;
    }

    public boolean dispatchOptionsItemSelected(android.view.MenuItem item) {
        return false;
    }
}
