// Stand-in for com.google.android.material.navigationrail.NavigationRailView (material AAR): a FrameLayout holding the menu views.
package com.google.android.material.navigationrail;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NavigationRailView extends FrameLayout {
    /** Whether the system window insets pad the top, bottom and start: null follows fitsSystemWindows. */
    public Boolean paddingTopSystemWindowInsets;
    public Boolean paddingBottomSystemWindowInsets;
    public Boolean paddingStartSystemWindowInsets;

    public NavigationRailView(Context context) {
        super(context);
    }

    public NavigationRailView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
