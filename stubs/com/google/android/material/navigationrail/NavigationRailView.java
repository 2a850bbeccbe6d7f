// Stand-in for com.google.android.material.navigationrail.NavigationRailView (material AAR): a FrameLayout holding the menu views.
package com.google.android.material.navigationrail;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NavigationRailView extends FrameLayout {
    /** paddingTopSystemWindowInsets, paddingBottomSystemWindowInsets, paddingStartSystemWindowInsets: null follows fitsSystemWindows. */
    public Boolean w;
    public Boolean x;
    public Boolean y;

    public NavigationRailView(Context context) {
        super(context);
    }

    public NavigationRailView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
