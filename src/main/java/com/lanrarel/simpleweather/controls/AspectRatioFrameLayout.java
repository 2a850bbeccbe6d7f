/*
 * A plain FrameLayout with its two common constructors and no behaviour of its own.
 */
package com.lanrarel.simpleweather.controls;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The frame of the condition panel's alert banner. */
public class AspectRatioFrameLayout extends FrameLayout {
    public AspectRatioFrameLayout(Context context) {
        super(context);
    }

    /**
     * This is the constructor layout inflation calls, passing the XML attributes.
     */
    public AspectRatioFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
