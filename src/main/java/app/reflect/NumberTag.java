/*
 * A Kind subtype with one shared instance whose id is 10.
 */
package app.reflect;

import kinds.Kind;

public final class NumberTag extends Kind {
    public static final NumberTag INSTANCE = new NumberTag(10);

    public NumberTag(int id) {
        super(id);
    }
}
