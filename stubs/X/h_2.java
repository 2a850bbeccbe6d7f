// Stand-in for androidx.core's AccessibilityNodeProviderCompat API 26 provider under its short name (MultiTypeHolder's kind 27).
package X;

public class h_2 extends g_2 {
    public h_2(Object compat) {
        super(compat);
    }
}
