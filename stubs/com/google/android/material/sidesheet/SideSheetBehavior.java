// Stands in for Material's SideSheetBehavior under its obfuscated members: the drag helper (i), the state (h),
// setStateInternal (s), the sheet view's reference (p) and startSettling (u).
package com.google.android.material.sidesheet;

import android.view.View;

import java.lang.ref.WeakReference;

public class SideSheetBehavior<V extends View> {
    public DragHelper i;
    public int h = 5;

    public WeakReference<V> p;

    public void s(int state) {
        h = state;
    }

    /** Settles the sheet to the state (no drag animation here). */
    public void u(View child, int state, boolean isReleasingView) {
        s(state);
    }

    /** Stands in for ViewDragHelper: whether a settle is still running. */
    public static class DragHelper {
        public boolean continueSettling() {
            return false;
        }
    }
}
