package chart;

/**
 * A text to draw at x, y (its baseline).
 */
public final class LegendLabel {
    public final float x;
    public final float y;
    public final String text;

    public LegendLabel(float x, float y, String text) {
        this.x = x;
        this.y = y;
        this.text = text;
    }
}
