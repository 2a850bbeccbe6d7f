/*
 * Copies the series array into its own ArrayList, so changes to the list leave the array
 * untouched; getSeries casts each element back to PointList.
 */
package chart;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The series a graph draws.
 */
public class GraphData {
    public final List series;

    public GraphData(PointList[] series) {
        this.series = new ArrayList(Arrays.asList(series));
    }

    public PointList getSeries(int index) {
        return (PointList) this.series.get(index);
    }
}
