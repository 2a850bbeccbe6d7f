// Stand-in for androidx.core's AccessibilityNodeInfoCompat (MultiTypeHolder's kind 27).
package androidx.core.view.accessibility;

public class AccessibilityNodeInfoCompat {
}
