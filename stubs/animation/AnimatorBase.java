package animation;

import java.util.ArrayList;
import java.util.List;

import app.progress.AnimatorCallback;

// Stands in for material's indeterminate animator delegate (package-private in the library): the
// segments of a linear progress indicator, which an animator moves, and the drawable showing them.
public abstract class AnimatorBase {
    public final List<Segment> segments = new ArrayList<>();
    public Object drawable;

    protected AnimatorBase(int segmentCount) {
        for (int i = 0; i < segmentCount; i++) {
            segments.add(new Segment());
        }
    }

    public abstract void start();

    public abstract void cancel();

    public abstract void restart();

    public abstract void invalidateSpecValues();

    public abstract void registerAnimatorCallback(AnimatorCallback callback);

    public abstract void unregisterAnimatorCallback();

    /** One coloured piece of the indicator, from startFraction to endFraction of the track. */
    public static final class Segment {
        public int color;
        public int offset;
        public float startFraction;
        public float endFraction;
    }
}
