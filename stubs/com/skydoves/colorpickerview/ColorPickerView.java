// Stand-in for com.skydoves.colorpickerview.ColorPickerView (an AAR): selectByHsvColor selects the colour given as a
// packed ARGB int; the view shows it as its background. fireColorListener fires the colour listener with a colour,
// notifyToFlagView places the flag at a point, selectedPoint is the selected point. The restore of a saved colour:
// preferenceName and preferenceManager (the preferences it is saved in), the pure colour (setPureColor), the selected
// colour, the palette's image view, getColorFromBitmap(x, y) = the colour of the hue wheel at a point,
// setSelectorPoint(x, y) = move the selector there.
package com.skydoves.colorpickerview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.colorprefs.ColorPreferenceManager;

public class ColorPickerView extends FrameLayout {
    public int selectedPureColor;
    public int selectedColor;
    public Point selectedPoint = new Point();
    public ImageView palette;
    public String preferenceName;
    public ColorPreferenceManager preferenceManager;

    public ColorPickerView(Context context) {
        this(context, null);
    }

    public ColorPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        palette = new ImageView(context);
        addView(palette);
        if (ColorPreferenceManager.instance == null) {
            ColorPreferenceManager.instance = new ColorPreferenceManager(context);
        }
        preferenceManager = ColorPreferenceManager.instance;
    }

    public void selectByHsvColor(int color) throws IllegalAccessException {
        this.selectedColor = color;
        setBackgroundColor(color);
    }

    public int getColor() {
        return selectedColor;
    }

    public void setPureColor(int color) {
        selectedPureColor = color;
    }

    public void fireColorListener(int color, boolean fromUser) {
        this.selectedColor = color;
    }

    public void notifyToFlagView(Point point) {
        selectedPoint = point;
    }

    public void setSelectorPoint(int x, int y) {
        selectedPoint = new Point(x, y);
        invalidate();
    }

    /** The wheel's hue by the angle from its centre (red at 0, turning clockwise through magenta), white at it. */
    public int getColorFromBitmap(int x, int y) {
        float dx = x - getWidth() / 2f;
        float dy = y - getHeight() / 2f;
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        float hue = (float) ((Math.toDegrees(Math.atan2(-dy, dx)) + 360) % 360);
        float saturation = radius > 0 ? Math.min(1f, (float) Math.hypot(dx, dy) / radius) : 0f;
        return Color.HSVToColor(new float[]{hue, saturation, 1f});
    }
}
