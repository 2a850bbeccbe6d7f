// Stands in for Material's SwipeDismissBehavior: which views may be swiped away, the direction and the listener.
package com.google.android.material.behavior;

import android.view.View;

public class SwipeDismissBehavior<V extends View> {
    public int swipeDirection;
    public OnDismissListener listener;

    public boolean canSwipeDismissView(View view) {
        return true;
    }

    public interface OnDismissListener {
        void onDismiss(View view);
    }
}
