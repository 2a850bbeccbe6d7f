// Stand-in for Firestore's internal Assert (firebase-firestore AAR) under the name the files call it:
// assertState = hardAssert, failing with the formatted message. The same name holds the app's shared icon helper.
package app.util;

public final class BindingAdapters {
    public static final BindingAdapters INSTANCE = new BindingAdapters();

    public final IconHelper iconHelper = new IconHelper();

    private BindingAdapters() {
    }

    public static void assertState(boolean condition, String format, Object... args) {
        if (!condition) {
            throw new IllegalStateException("INTERNAL ASSERTION FAILED: " + String.format(format, args));
        }
    }
}
