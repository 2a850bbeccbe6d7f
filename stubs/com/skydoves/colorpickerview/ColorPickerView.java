// Stand-in for com.skydoves.colorpickerview.ColorPickerView (an AAR whose members are called under short names):
// e = select the colour given as a packed ARGB int; the view shows it as its background. a = fire the colour
// listener with a colour, d = place the flag at a point, c = the selected point. The restore of a saved colour:
// preferenceName and I (the preferences it is saved in), a = the pure colour (setPureColor), b = the selected
// colour, d = the palette's image view, c(x, y) = the colour of the hue wheel at a point, f(x, y) = move the
// selector there.
package com.skydoves.colorpickerview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.colorprefs.ColorPreferenceManager;

public class ColorPickerView extends FrameLayout {
    public int a;
    public int b;
    public Point c = new Point();
    public ImageView d;
    public String preferenceName;
    public ColorPreferenceManager I;

    public ColorPickerView(Context context) {
        this(context, null);
    }

    public ColorPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        d = new ImageView(context);
        addView(d);
        if (ColorPreferenceManager.instance == null) {
            ColorPreferenceManager.instance = new ColorPreferenceManager(context);
        }
        I = ColorPreferenceManager.instance;
    }

    public void e(int color) throws IllegalAccessException {
        this.b = color;
        setBackgroundColor(color);
    }

    public int getColor() {
        return b;
    }

    public void setPureColor(int color) {
        a = color;
    }

    public void a(int color, boolean fromUser) {
        this.b = color;
    }

    public void d(Point point) {
        c = point;
    }

    public void f(int x, int y) {
        c = new Point(x, y);
        invalidate();
    }

    /** The wheel's hue by the angle from its centre (red at 0, turning clockwise through magenta), white at it. */
    public int c(int x, int y) {
        float dx = x - getWidth() / 2f;
        float dy = y - getHeight() / 2f;
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        float hue = (float) ((Math.toDegrees(Math.atan2(-dy, dx)) + 360) % 360);
        float saturation = radius > 0 ? Math.min(1f, (float) Math.hypot(dx, dy) / radius) : 0f;
        return Color.HSVToColor(new float[]{hue, saturation, 1f});
    }
}
