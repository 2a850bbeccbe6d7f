/*
 * Applies a loaded result to an image target and returns a boolean outcome.
 */
package app.image2;

import targets.ImageTarget;

public interface Transition {
    boolean transition(Object result, ImageTarget target);
}
