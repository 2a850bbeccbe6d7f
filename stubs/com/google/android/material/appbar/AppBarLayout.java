// Stand-in for com.google.android.material.appbar.AppBarLayout (material AAR): a vertical LinearLayout, with its last
// window insets (i), status bar foreground (J) and the top inset they give.
package com.google.android.material.appbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class AppBarLayout extends LinearLayout {
    public W.r0_2 i;
    public android.graphics.drawable.Drawable J;

    public AppBarLayout(Context context) {
        this(context, null);
    }

    public AppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public int getTopInset() {
        return i != null ? i.a.f(android.view.WindowInsets.Type.systemBars()).b : 0;
    }
}
