/*
 * A Kind subtype with one shared instance whose id is 10, the same id as StringTag.
 */
package app.reflect;

import kinds.Kind;

public final class TypeTag extends Kind {
    public static final TypeTag INSTANCE = new TypeTag(10);

    public TypeTag(int id) {
        super(id);
    }
}
