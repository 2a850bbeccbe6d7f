// Stand-in for com.google.android.material.navigation.NavigationBarView (material AAR), the base of the bottom
// navigation and navigation rail views: a FrameLayout holding the navigation menu, kept in a platform Menu.
package com.google.android.material.navigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Menu;
import android.widget.FrameLayout;
import android.widget.PopupMenu;

public class NavigationBarView extends FrameLayout {
    private final Menu menu;

    public NavigationBarView(Context context) {
        this(context, null);
    }

    public NavigationBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        menu = new PopupMenu(context, this).getMenu();
    }

    public Menu getMenu() {
        return menu;
    }
}
