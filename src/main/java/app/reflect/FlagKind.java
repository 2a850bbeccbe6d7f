package app.reflect;

public final class FlagKind extends AbstractFlag {
    public static final FlagKind ANNOTATED = new FlagKind(10);

    public static final FlagKind DEPRECATED = new FlagKind(10);

    public static final FlagKind INLINE = new FlagKind(10);

    public static final FlagKind NULLABLE = new FlagKind(10);

    public static final FlagKind INTERNAL = new FlagKind(10);

    public static final FlagKind WRITE = new FlagKind(10);

    public static final FlagKind EXPORTED = new FlagKind(10);

    public static final FlagKind OPEN = new FlagKind(10);

    public static final FlagKind ZERO = new FlagKind(10);

    public FlagKind(int i) {
        super(i);
    }
}
