// Stands in for Material's ExtendedFloatingActionButton: its original height, extended paddings (start, end) and collapsed padding;
// its Size (MultiTypeHolder's button size role).
package com.google.android.material.floatingactionbutton;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.Button;

public class ExtendedFloatingActionButton extends Button {
    public int originalHeight;
    public int extendedPaddingStart;
    public int extendedPaddingEnd;
    public int collapsedPadding;

    public ExtendedFloatingActionButton(Context context) {
        super(context);
    }

    public interface Size {
        int getHeight();

        int getPaddingEnd();

        int getWidth();

        int getPaddingStart();

        ViewGroup.LayoutParams getLayoutParams();
    }
}
