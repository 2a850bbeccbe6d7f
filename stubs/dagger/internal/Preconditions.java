// Stand-in for Dagger's Preconditions: checkNotNullFromProvides (MultiTypeHolder's provider role).
package dagger.internal;

public final class Preconditions {
    private Preconditions() {
    }

    public static void checkNotNullFromProvides(Object value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
    }
}
