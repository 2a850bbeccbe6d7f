// Stands in for material's BottomSheetBehavior: the state it was last set to (C = setState).
package com.google.android.material.bottomsheet;

import android.view.View;

public class BottomSheetBehavior<V extends View> {
    public int state = 4;

    public void C(int state) {
        this.state = state;
    }
}
