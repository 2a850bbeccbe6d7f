/*
 * Nine flag constants with ids 0 through 8, one shared instance per id; the constructor stays
 * public, so more instances can be made.
 */
package app.reflect;

public final class FlagKind extends AbstractFlag {
    public static final FlagKind ANNOTATED = new FlagKind(0);

    public static final FlagKind DEPRECATED = new FlagKind(1);

    public static final FlagKind INLINE = new FlagKind(2);

    public static final FlagKind NULLABLE = new FlagKind(3);

    public static final FlagKind INTERNAL = new FlagKind(4);

    public static final FlagKind WRITE = new FlagKind(5);

    public static final FlagKind EXPORTED = new FlagKind(6);

    public static final FlagKind OPEN = new FlagKind(7);

    /**
     * ZERO has id 8, not 0.
     */
    public static final FlagKind ZERO = new FlagKind(8);

    public FlagKind(int id) {
        super(id);
    }
}
