/*
 * Defers a colour selection on a ColorPickerView. The constructor stores the view, an int colour
 * and a mode, and run later calls selectByHsvColor with that colour. Both branches of the mode
 * switch make the same call, and an IllegalAccessException is printed instead of rethrown.
 */
package app.ui.widget;

import com.skydoves.colorpickerview.ColorPickerView;

public final class ColorSetRunnable implements Runnable {
    public final int mode;
    public final ColorPickerView view;
    public final int color;

    public ColorSetRunnable(ColorPickerView view, int color, int mode) {
        this.mode = mode;
        this.view = view;
        this.color = color;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (mode) {
            case 0:
                try {
                    this.view.selectByHsvColor(this.color);
                } catch (IllegalAccessException exception) {
                    exception.printStackTrace();
                }
                break;
            default:
                try {
                    this.view.selectByHsvColor(this.color);
                } catch (IllegalAccessException exception) {
                    exception.printStackTrace();
                }
                break;
        }
    }
}
