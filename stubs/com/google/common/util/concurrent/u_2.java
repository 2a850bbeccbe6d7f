// Stand-in for merged helpers under their short name: p = the drawable of a resource id, v = the first item of a list.
package com.google.common.util.concurrent;

import android.content.Context;
import android.graphics.drawable.Drawable;

import java.util.List;

public final class u_2 {
    private u_2() {
    }

    public static Drawable p(Context context, int resId) {
        return context.getDrawable(resId);
    }

    public static <T> T v(List<T> list) {
        return list.get(0);
    }
}
