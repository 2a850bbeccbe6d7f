// Stands in for material's BottomSheetBehavior: the state it was last set to (setState); the top, bottom and gesture
// bottom insets, which system-window insets become padding (bottom, left, right) or margins (left, right, top), and
// updatePeekHeight(): the peek height grows by the bottom inset; the drag helper, the state while settling (L) and
// setStateInternal, which sets it.
package com.google.android.material.bottomsheet;

import android.view.View;
import app.drag.DragHelper;

public class BottomSheetBehavior<V extends View> {
    public int state = 4;
    public int insetTop;
    public int insetBottom;
    public int gestureInsetBottom;
    public boolean paddingBottomSystemWindowInsets;
    public boolean paddingLeftSystemWindowInsets;
    public boolean paddingRightSystemWindowInsets;
    public boolean marginLeftSystemWindowInsets;
    public boolean marginRightSystemWindowInsets;
    public boolean marginTopSystemWindowInsets;
    public int peekHeight;
    public int calculatedPeekHeight;
    public DragHelper viewDragHelper;
    public int L;

    public void setState(int state) {
        this.state = state;
    }

    public void setStateInternal(int state) {
        L = state;
    }

    public void updatePeekHeight() {
        calculatedPeekHeight = peekHeight + Math.max(insetBottom, gestureInsetBottom);
    }
}
