/*
 * A transition that leaves the target untouched and returns false, plus shared instances of itself
 * and of the cross-fade.
 */
package app.image2;

import targets.ImageTarget;

public final class NoTransition implements Transition {
    public static final NoTransition INSTANCE = new NoTransition();

    public static final CrossFadeTransition CROSS_FADE = new CrossFadeTransition();

    @Override
    public final boolean transition(Object result, ImageTarget target) {
        return false;
    }
}
