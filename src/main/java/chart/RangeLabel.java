package chart;

/**
 * A value and the text shown for it.
 */
public class RangeLabel {
    public String text;
    public float value;

    public RangeLabel(String text, float value) {
        this.text = text;
        this.value = value;
    }

    public RangeLabel(String text, int value) {
        this(text, (float) value);
    }
}
