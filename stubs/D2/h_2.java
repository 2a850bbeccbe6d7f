// Stand-in for androidx.core's DifferentialMotionFlingController.DifferentialMotionFlingTarget under its short name (MultiTypeHolder's fling target role).
package D2;

public interface h_2 {
    boolean startDifferentialMotionFling(float velocity);

    float getScaledScrollFactor();

    void stopDifferentialMotionFling();
}
