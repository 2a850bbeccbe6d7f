package app.image2;

public interface TransitionProvider {
    Transition getTransition(int width, boolean isHardware);
}
