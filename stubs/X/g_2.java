// Stand-in for androidx.core's AccessibilityNodeProviderCompat's platform provider under its short name: the compat it serves (MultiTypeHolder's kind 27).
package X;

import android.view.accessibility.AccessibilityNodeProvider;

public class g_2 extends AccessibilityNodeProvider {
    public final Object a;

    public g_2(Object compat) {
        this.a = compat;
    }
}
