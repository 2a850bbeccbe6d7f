package bindings;

import android.content.Context;

public final class BindingAdapters {
    private BindingAdapters() {
    }

    /** dp to pixels on the context's display. */
    public static float dpToPx(Context context, int dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    // A provided instance must not be null.
    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }
}
