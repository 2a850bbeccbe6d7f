// Stands in for Material's ExtendedFloatingActionButton: its original height, extended paddings (start, end) and collapsed padding.
package com.google.android.material.floatingactionbutton;

import android.content.Context;
import android.widget.Button;

public class ExtendedFloatingActionButton extends Button {
    public int originalHeight;
    public int extendedPaddingStart;
    public int extendedPaddingEnd;
    public int collapsedPadding;

    public ExtendedFloatingActionButton(Context context) {
        super(context);
    }
}
