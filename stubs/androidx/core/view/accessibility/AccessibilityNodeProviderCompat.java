// Stand-in for androidx.core's AccessibilityNodeProviderCompat: its platform providers (API 19 and 26), each holding the
// compat it serves (MultiTypeHolder's kind 27).
package androidx.core.view.accessibility;

import android.view.accessibility.AccessibilityNodeProvider;

public class AccessibilityNodeProviderCompat {
    public static class AccessibilityNodeProviderApi19 extends AccessibilityNodeProvider {
        public final Object mCompat;

        public AccessibilityNodeProviderApi19(Object compat) {
            this.mCompat = compat;
        }
    }

    public static class AccessibilityNodeProviderApi26 extends AccessibilityNodeProviderApi19 {
        public AccessibilityNodeProviderApi26(Object compat) {
            super(compat);
        }
    }
}
