// Stand-in for com.google.android.material.progressindicator.LinearProgressIndicator (material AAR): a
// horizontal ProgressBar tinted with its indicator colour.
package com.google.android.material.progressindicator;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class LinearProgressIndicator extends ProgressBar {
    private int[] indicatorColor = new int[0];

    public LinearProgressIndicator(Context context) {
        this(context, null);
    }

    public LinearProgressIndicator(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }

    public void setIndicatorColor(int... colors) {
        indicatorColor = colors;
        // Only the first colour tints the bar here; Material uses all the colours in indeterminate
        // mode.
        if (colors.length > 0) {
            setProgressTintList(ColorStateList.valueOf(colors[0]));
        }
    }

    public int[] getIndicatorColor() {
        return indicatorColor;
    }
}
