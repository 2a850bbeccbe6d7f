// Stands in for the colour picker view under its obfuscated members: fire the colour listener (a), place the
// flag (d) at the selected point (c).
package com.skydoves.colorpickerview;

import android.content.Context;
import android.graphics.Point;
import android.widget.FrameLayout;

public class ColorPickerView extends FrameLayout {
    public Point c = new Point();
    private int color;
    public int firedColor;

    public ColorPickerView(Context context) {
        super(context);
    }

    public int getColor() {
        return color;
    }

    public void a(int color, boolean fromUser) {
        this.color = color;
        firedColor = color;
    }

    public void d(Point point) {
        c = point;
    }
}
