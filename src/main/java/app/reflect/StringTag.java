/*
 * A Kind subtype with one shared instance whose id is 10, the same id as NumberTag.
 */
package app.reflect;

import kinds.Kind;

public final class StringTag extends Kind {
    public static final StringTag INSTANCE = new StringTag(10);

    public StringTag(int id) {
        super(id);
    }
}
