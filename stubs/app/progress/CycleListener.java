package app.progress;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.drawable.Drawable;

// Stands in for the listeners of material's disjoint indeterminate delegate. Kind 0 (the repeating
// animator): each cycle paints the segments in the next colour. Kind 1 (the animator that finishes
// the cycle): at its end the animation stops and the registered callback is told.
public class CycleListener extends AnimatorListenerAdapter {
    private final DeterminateAnimator animator;
    private final int kind;

    public CycleListener(DeterminateAnimator animator, int kind) {
        this.animator = animator;
        this.kind = kind;
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        if (kind == 0) {
            animator.colorIndex = (animator.colorIndex + 1) % animator.spec.colors.length;
            for (animation.AnimatorBase.Segment segment : animator.segments) {
                segment.color = animator.spec.colors[animator.colorIndex];
            }
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (kind == 1) {
            animator.cancel();
            if (animator.animatorCallback != null) {
                animator.animatorCallback.onAnimationEnd((Drawable) animator.drawable);
            }
        }
    }
}
