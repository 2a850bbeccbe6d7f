// Stand-in for androidx.core's DifferentialMotionFlingTarget (MultiTypeHolder's fling target role).
package androidx.core.view;

public interface DifferentialMotionFlingTarget {
    boolean startDifferentialMotionFling(float velocity);

    float getScaledScrollFactor();

    void stopDifferentialMotionFling();
}
