package bindings;

import android.content.Context;

public final class BindingAdapters {
    private BindingAdapters() {
    }

    /** dp to pixels on the context's display. */
    public static float dpToPx(Context context, int dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }
}
