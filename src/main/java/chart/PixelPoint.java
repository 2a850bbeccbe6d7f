package chart;

/**
 * A point in the graph's pixels.
 */
public final class PixelPoint {
    public final float x;
    public final float y;

    public PixelPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
