// Stands in for androidx.transition's ChangeBounds (transition, an AAR): the platform's ChangeBounds.
package androidx.transition;

public class ChangeBounds extends android.transition.ChangeBounds {
}
