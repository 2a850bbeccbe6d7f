// Stands in for the colour picker's brightness slider: the selector and updateSelectorX.
package com.skydoves.colorpickerview.sliders;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class BrightnessSlideBar extends FrameLayout {
    public ImageView selector;
    public String preferenceName;
    public int selectorSize;

    public BrightnessSlideBar(Context context) {
        super(context);
        selector = new ImageView(context);
    }

    public void updateSelectorX(int x) {
        selector.setX(x - selectorSize / 2f);
    }
}
