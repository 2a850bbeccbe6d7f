package animutil;

import android.graphics.drawable.Drawable;
import android.util.Property;

import animation.AnimatorBase;
import app.progress.DeterminateAnimator;
import app.progress.IndeterminateAnimator;

// Stands in for the animation-fraction properties of material's linear indeterminate delegates
// (merged into one class; kind 7 the contiguous IndeterminateAnimator, kind 8 the disjoint
// DeterminateAnimator). Setting the fraction moves the animator's segments and redraws its drawable.
public class FloatProperty extends Property<Object, Float> {
    private final int kind;

    public FloatProperty(String name, int kind, Class<Float> type) {
        super(type, name);
        this.kind = kind;
    }

    @Override
    public Float get(Object object) {
        return kind == 7 ? ((IndeterminateAnimator) object).fraction : ((DeterminateAnimator) object).fraction;
    }

    @Override
    public void set(Object object, Float value) {
        AnimatorBase animator = (AnimatorBase) object;
        if (kind == 7) {
            IndeterminateAnimator contiguous = (IndeterminateAnimator) object;
            contiguous.fraction = value;
            // The segments tile the track; their borders slide right over one cycle.
            float shift = contiguous.valueHolder.getInterpolation(value);
            int count = animator.segments.size();
            for (int i = 0; i < count; i++) {
                AnimatorBase.Segment segment = animator.segments.get(i);
                segment.startFraction = clamp((i - 1 + shift) / (count - 1));
                segment.endFraction = clamp((i + shift) / (count - 1));
                if (contiguous.reset) {
                    segment.color = contiguous.spec.colors[(contiguous.phase + i) % contiguous.spec.colors.length];
                }
            }
            contiguous.reset = false;
        } else {
            DeterminateAnimator disjoint = (DeterminateAnimator) object;
            disjoint.fraction = value;
            // End j of the segments (tail then head of each) starts moving SEGMENT_START_DELAYS[j] ms
            // into the 1800 ms cycle and moves for SEGMENT_END_DELAYS[j] ms.
            float playtime = value * 1800;
            for (int i = 0; i < animator.segments.size(); i++) {
                AnimatorBase.Segment segment = animator.segments.get(i);
                segment.startFraction = end(disjoint, playtime, 2 * i);
                segment.endFraction = end(disjoint, playtime, 2 * i + 1);
            }
        }
        if (animator.drawable != null) {
            ((Drawable) animator.drawable).invalidateSelf();
        }
    }

    private static float end(DeterminateAnimator animator, float playtime, int index) {
        float delay = DeterminateAnimator.SEGMENT_START_DELAYS[index];
        float duration = DeterminateAnimator.SEGMENT_END_DELAYS[index];
        float progress = duration == 0 ? (playtime >= delay ? 1 : 0) : clamp((playtime - delay) / duration);
        return clamp(animator.interpolators[index].getInterpolation(progress));
    }

    private static float clamp(float value) {
        return Math.max(0, Math.min(1, value));
    }
}
