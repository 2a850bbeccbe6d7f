package chart;

/**
 * Line series of DataPoints, with the smallest and largest value over all points.
 */
public class LineGraphData extends GraphData {
    public float minValue;
    public float maxValue;

    public LineGraphData(GraphSeriesItem... series) {
        super(series);
        boolean first = true;
        for (GraphSeriesItem item : series) {
            for (Object point : item.points) {
                float value = ((DataPoint) point).rangeLabel.value;
                if (first || value < this.minValue) this.minValue = value;
                if (first || value > this.maxValue) this.maxValue = value;
                first = false;
            }
        }
    }
}
