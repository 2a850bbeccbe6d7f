package chart;

import android.graphics.drawable.Drawable;

/**
 * A point of a series: the x-axis label and icon drawn under it.
 */
public class PointBase {
    public String label;
    public Drawable icon;
}
