// Stand-in for a resources helper under its short name: p = the drawable of a resource id.
package com.google.common.util.concurrent;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class u_2 {
    private u_2() {
    }

    public static Drawable p(Context context, int resId) {
        return context.getDrawable(resId);
    }
}
