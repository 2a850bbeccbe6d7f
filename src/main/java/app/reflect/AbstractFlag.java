/*
 * An abstract Kind subtype for flags that passes its integer id to Kind.
 */
package app.reflect;

import kinds.Kind;

public abstract class AbstractFlag extends Kind {
    public AbstractFlag(int id) {
        super(id);
    }
}
