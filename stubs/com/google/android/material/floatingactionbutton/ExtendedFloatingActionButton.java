// Stands in for Material's ExtendedFloatingActionButton: its original height (W_3), paddings (O start, P end) and collapsed padding.
package com.google.android.material.floatingactionbutton;

import android.content.Context;
import android.widget.Button;

public class ExtendedFloatingActionButton extends Button {
    public int W_3;
    public int O;
    public int P;
    public int collapsedPadding;

    public ExtendedFloatingActionButton(Context context) {
        super(context);
    }
}
