package app.progress;

// Stands in for material's progress indicator spec: the indicator colours and the gap size.
public class AnimatorSpec {
    public final int[] colors;
    public final int size;

    public AnimatorSpec(int[] colors, int size) {
        this.colors = colors;
        this.size = size;
    }
}
