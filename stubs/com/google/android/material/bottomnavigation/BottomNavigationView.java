// Stand-in for com.google.android.material.bottomnavigation.BottomNavigationView (material AAR): a NavigationBarView.
package com.google.android.material.bottomnavigation;

import android.content.Context;
import android.util.AttributeSet;
import com.google.android.material.navigation.NavigationBarView;

public class BottomNavigationView extends NavigationBarView {
    public BottomNavigationView(Context context) {
        super(context);
    }

    /**
     * Unlike Material, no bottomNavigationStyle default style is applied.
     */
    public BottomNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
