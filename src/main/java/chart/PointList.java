package chart;

import java.util.List;

/**
 * One series: its points in x order.
 */
public class PointList implements DataEntry {
    public final List points;

    public PointList(List points) {
        this.points = points;
    }

    public Object getPoint(int index) {
        return this.points.get(index);
    }
}
