package chart;

/**
 * A point with a value (rangeLabel) and an optional x label that widens the entry.
 */
public class DataPoint extends PointBase {
    public RangeLabel rangeLabel;
    public Object xLabel;

    public DataPoint(String label, RangeLabel rangeLabel) {
        this.label = label;
        this.rangeLabel = rangeLabel;
    }
}
