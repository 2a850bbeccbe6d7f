// Stands in for androidx.transition's Fade (transition, an AAR): the platform's Fade.
package androidx.transition;

public class Fade extends android.transition.Fade {
}
