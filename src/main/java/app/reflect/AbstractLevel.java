/*
 * An abstract Kind subtype for levels that passes its integer id to Kind.
 */
package app.reflect;

import kinds.Kind;

public abstract class AbstractLevel extends Kind {
    public AbstractLevel(int id) {
        super(id);
    }
}
