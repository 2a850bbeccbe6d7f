// Stand-in for androidx.transition's TransitionManager under its short name: beginDelayedTransition.
package b1;

import android.transition.Transition;
import android.transition.TransitionManager;
import android.view.ViewGroup;

public final class A_2 {
    private A_2() {
    }

    public static void beginDelayedTransition(ViewGroup sceneRoot, Transition transition) {
        TransitionManager.beginDelayedTransition(sceneRoot, transition);
    }
}
