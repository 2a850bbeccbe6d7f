// Stand-in for com.google.android.material.appbar.AppBarLayout (material AAR): a vertical LinearLayout, with its last
// window insets, status bar foreground and the top inset they give.
package com.google.android.material.appbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class AppBarLayout extends LinearLayout {
    public androidx.core.view.WindowInsetsCompat lastInsets;
    public android.graphics.drawable.Drawable statusBarForeground;

    public AppBarLayout(Context context) {
        this(context, null);
    }

    public AppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public int getTopInset() {
        return lastInsets != null ? lastInsets.getInsets(android.view.WindowInsets.Type.systemBars()).getTop() : 0;
    }
}
