// Stands in for Material's SideSheetBehavior: the drag helper, the state, setStateInternal, the sheet view's reference
// and startSettling.
package com.google.android.material.sidesheet;

import android.view.View;

import java.lang.ref.WeakReference;

public class SideSheetBehavior<V extends View> {
    public DragHelper viewDragHelper;
    public int state = 5;

    public WeakReference<V> viewRef;

    public void setStateInternal(int state) {
        this.state = state;
    }

    /** Settles the sheet to the state (no drag animation here). */
    public void startSettling(View child, int state, boolean isReleasingView) {
        setStateInternal(state);
    }

    /** Stands in for ViewDragHelper: whether a settle is still running. */
    public static class DragHelper {
        public boolean continueSettling() {
            return false;
        }
    }
}
