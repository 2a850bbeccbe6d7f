// Stand-in for com.google.android.material.progressindicator.CircularProgressIndicator (material AAR): a
// round ProgressBar.
package com.google.android.material.progressindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class CircularProgressIndicator extends ProgressBar {
    public CircularProgressIndicator(Context context) {
        super(context);
    }

    /**
     * No circularProgressIndicatorStyle is applied, unlike Material.
     */
    public CircularProgressIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
