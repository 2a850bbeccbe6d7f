// Stand-in for androidx.transition's TransitionManager (transition, an AAR): beginDelayedTransition on the platform's.
package androidx.transition;

import android.transition.Transition;
import android.view.ViewGroup;

public final class TransitionManager {
    private TransitionManager() {
    }

    public static void beginDelayedTransition(ViewGroup sceneRoot, Transition transition) {
        android.transition.TransitionManager.beginDelayedTransition(sceneRoot, transition);
    }
}
