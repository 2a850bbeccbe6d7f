// Stand-in for Dagger's Preconditions under its short name: checkNotNullFromProvides (MultiTypeHolder's provider role).
package s5;

public final class u_2 {
    private u_2() {
    }

    public static void checkNotNullFromProvides(Object value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
    }
}
