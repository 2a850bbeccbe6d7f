// Stand-in for Firestore's internal Assert (firebase-firestore AAR) under the name the files call it:
// assertState = hardAssert, failing with the formatted message.
package app.util;

public final class BindingAdapters {
    private BindingAdapters() {
    }

    public static void assertState(boolean condition, String format, Object... args) {
        if (!condition) {
            throw new IllegalStateException("INTERNAL ASSERTION FAILED: " + String.format(format, args));
        }
    }
}
