/*
 * Four level constants, LOW to CRITICAL, with ids 0 to 3 in rising order.
 */
package app.reflect;

public final class LevelKind extends AbstractLevel {
    public static final LevelKind LOW = new LevelKind(0);

    public static final LevelKind MEDIUM = new LevelKind(1);

    public static final LevelKind HIGH = new LevelKind(2);

    public static final LevelKind CRITICAL = new LevelKind(3);

    public LevelKind(int id) {
        super(id);
    }
}
