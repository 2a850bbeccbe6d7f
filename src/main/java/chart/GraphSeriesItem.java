package chart;

import java.util.List;

/**
 * A series with a title (shown in the legend) and its colours, picked by series index.
 */
public class GraphSeriesItem extends PointList {
    public String title;
    public final int[] colors;

    public GraphSeriesItem(String title, List points, int... colors) {
        super(points);
        this.title = title;
        this.colors = colors;
    }

    public int getColor(int index) {
        return this.colors[index % this.colors.length];
    }
}
