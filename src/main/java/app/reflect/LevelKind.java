package app.reflect;

public final class LevelKind extends AbstractLevel {
    public static final LevelKind LOW = new LevelKind(10);

    public static final LevelKind MEDIUM = new LevelKind(10);

    public static final LevelKind HIGH = new LevelKind(10);

    public static final LevelKind CRITICAL = new LevelKind(10);

    public LevelKind(int i) {
        super(i);
    }
}
