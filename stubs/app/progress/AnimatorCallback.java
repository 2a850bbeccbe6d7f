package app.progress;

import android.graphics.drawable.Drawable;

// Stands in for vectordrawable's Animatable2Compat.AnimationCallback: told when the indicator's
// animation ends.
public abstract class AnimatorCallback {
    public void onAnimationEnd(Drawable drawable) {
    }
}
