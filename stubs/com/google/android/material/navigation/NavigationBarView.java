// Stand-in for com.google.android.material.navigation.NavigationBarView (material AAR), the base of the bottom
// navigation and navigation rail views: a FrameLayout holding the navigation menu, kept in a platform Menu; a menu
// inflated into it shows each item as a plain button (the item's id and title) that selects it when clicked.
package com.google.android.material.navigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupMenu;

public class NavigationBarView extends FrameLayout {
    private final PopupMenu popup;
    private OnItemSelectedListener listener;

    public interface OnItemSelectedListener {
        boolean onNavigationItemSelected(MenuItem item);
    }

    public NavigationBarView(Context context) {
        this(context, null);
    }

    public NavigationBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        popup = new PopupMenu(context, this);
    }

    public Menu getMenu() {
        return popup.getMenu();
    }

    public void inflateMenu(int resId) {
        popup.inflate(resId);
        LinearLayout row = new LinearLayout(getContext());
        for (int i = 0; i < getMenu().size(); i++) {
            MenuItem item = getMenu().getItem(i);
            Button button = new Button(getContext());
            button.setId(item.getItemId());
            button.setText(item.getTitle());
            button.setOnClickListener(v -> {
                if (listener == null || listener.onNavigationItemSelected(item)) {
                    item.setChecked(true);
                }
            });
            row.addView(button, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        addView(row);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }
}
