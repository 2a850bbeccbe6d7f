// Stands in for the colour picker's brightness slider under its obfuscated members: the selector (y) and
// updateSelectorX (g).
package com.skydoves.colorpickerview.sliders;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class BrightnessSlideBar extends FrameLayout {
    public ImageView y;
    public String preferenceName;
    public int selectorSize;

    public BrightnessSlideBar(Context context) {
        super(context);
        y = new ImageView(context);
    }

    public void g(int x) {
        y.setX(x - selectorSize / 2f);
    }
}
