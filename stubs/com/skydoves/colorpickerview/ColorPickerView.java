// Stand-in for com.skydoves.colorpickerview.ColorPickerView (an AAR whose members are called under short names):
// e = select the colour given as a packed ARGB int; the view shows it as its background. a = fire the colour
// listener with a colour, d = place the flag at a point, c = the selected point.
package com.skydoves.colorpickerview;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ColorPickerView extends FrameLayout {
    private int color;
    public Point c = new Point();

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

    public void a(int color, boolean fromUser) {
        this.color = color;
    }

    public void d(Point point) {
        c = point;
    }
}
