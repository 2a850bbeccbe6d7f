/*
 * Keeps a view's frames from drawing until the LaunchActivity's isReady flag is true, by returning
 * false from the pre-draw callback until then.
 */
package app.generated;

import android.view.View;
import android.view.ViewTreeObserver;

import com.lanrarel.simpleweather.LaunchActivity;

/**
 * Holds back drawing of the view until the launch activity is ready.
 */
public final class LaunchPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final LaunchActivity activity;
    public final View view;

    public LaunchPreDrawListener(LaunchActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public final boolean onPreDraw() {
        if (this.activity.isReady) {
            // Removing itself once ready stops the check on every later frame.
            this.view.getViewTreeObserver().removeOnPreDrawListener(this);
            return true;
        } else {
            return false;
        }
    }
}
