// Stand-in for androidx.core's AccessibilityNodeInfoCompat under its short name (MultiTypeHolder's kind 27).
package X;

public class f_2 {
}
