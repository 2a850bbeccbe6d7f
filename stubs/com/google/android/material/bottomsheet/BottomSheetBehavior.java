// Stands in for material's BottomSheetBehavior: the state it was last set to (C = setState); under its short field
// names the top inset (w), bottom inset (v), gesture bottom inset (m), which system-window insets become padding (o
// bottom, p left, q right) or margins (s left, t right, u top), and J() (updatePeekHeight): the peek height grows by
// the bottom inset.
package com.google.android.material.bottomsheet;

import android.view.View;

public class BottomSheetBehavior<V extends View> {
    public int state = 4;
    public int w;
    public int v;
    public int m;
    public boolean o;
    public boolean p;
    public boolean q;
    public boolean s;
    public boolean t;
    public boolean u;
    public int peekHeight;
    public int calculatedPeekHeight;

    public void C(int state) {
        this.state = state;
    }

    public void J() {
        calculatedPeekHeight = peekHeight + Math.max(v, m);
    }
}
