package animutil;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import app.progress.IndeterminateAnimator;

// Stands in for the repeat listener of material's contiguous indeterminate delegate: each cycle
// moves the colours on by one and marks them for reassignment.
public class AnimationListener extends AnimatorListenerAdapter {
    private final IndeterminateAnimator animator;

    public AnimationListener(IndeterminateAnimator animator, int kind) {
        this.animator = animator;
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        animator.phase = (animator.phase + 1) % animator.spec.colors.length;
        animator.reset = true;
    }
}
