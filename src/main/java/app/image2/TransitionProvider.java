/*
 * Picks a Transition from a data source code and a first-resource flag.
 */
package app.image2;

public interface TransitionProvider {
    Transition getTransition(int dataSource, boolean isFirstResource);
}
