// Stands in for androidx.transition's ChangeBounds under its short name: the platform's ChangeBounds.
package b1;

public class g_2 extends android.transition.ChangeBounds {
}
