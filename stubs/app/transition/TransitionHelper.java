// Stand-in for androidx.transition's TransitionManager (transition AAR) under the name the files call it:
// beginTransition = beginDelayedTransition, done by the platform's TransitionManager.
package app.transition;

import android.transition.Transition;
import android.transition.TransitionManager;
import android.view.ViewGroup;

public final class TransitionHelper {
    private TransitionHelper() {
    }

    public static void beginTransition(ViewGroup sceneRoot, Transition transition) {
        TransitionManager.beginDelayedTransition(sceneRoot, transition);
    }
}
