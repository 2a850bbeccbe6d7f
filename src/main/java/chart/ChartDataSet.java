/*
 * Wraps an array of point lists as graph data and returns the final entry of its series list, or
 * null when that list is empty.
 */
package chart;

import kotlin.collections.CollectionsKt;

public final class ChartDataSet extends GraphData {
    public final DataEntry getLastPoint() {
        return this.series.size() != 0 ? (DataEntry) CollectionsKt.lastOrNull(this.series) : null;
    }

    public ChartDataSet(PointList[] lineDataSets) {
        super(lineDataSets);
    }
}
