// Stands in for Material's SideSheetBehavior under its obfuscated members: the drag helper (i), the state (h) and
// setStateInternal (s).
package com.google.android.material.sidesheet;

import android.view.View;

public class SideSheetBehavior<V extends View> {
    public DragHelper i;
    public int h = 5;

    public void s(int state) {
        h = state;
    }

    /** Stands in for ViewDragHelper: whether a settle is still running. */
    public static class DragHelper {
        public boolean continueSettling() {
            return false;
        }
    }
}
