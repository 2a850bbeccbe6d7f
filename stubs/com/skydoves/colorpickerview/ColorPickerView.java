// Stand-in for com.skydoves.colorpickerview.ColorPickerView (an AAR whose members are called under short names):
// e = select the colour given as a packed ARGB int; the view shows it as its background.
package com.skydoves.colorpickerview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ColorPickerView extends FrameLayout {
    private int color;

    public ColorPickerView(Context context) {
        super(context);
    }

    public ColorPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void e(int color) throws IllegalAccessException {
        this.color = color;
        setBackgroundColor(color);
    }

    public int getColor() {
        return color;
    }
}
