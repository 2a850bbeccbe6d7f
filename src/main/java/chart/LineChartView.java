/*
 * Line-chart view that passes every setting through to the LineGraphView built by createGraph and
 * does no drawing of its own. The draw flags and the grid color are written straight onto that
 * graph's fields. Data is cast to LineGraphData before it reaches the graph's setData. None of the
 * setters request a redraw, so a changed flag shows only on the graph's next draw.
 */
package chart;

import android.content.Context;
import android.view.View;

public final class LineChartView extends ChartView {
    /**
     * Stores the color and also recolors gridPaint, because the paint was given the field's value
     * once when the graph was built and does not read the field again.
     */
    public void setBackgroundLineColor(int value) {
        this.getGraph().backgroundLineColor = value;
        if (this.getGraph().gridPaint != null) {
            this.getGraph().gridPaint.setColor(this.getGraph().backgroundLineColor);
        }

    }

    @Override
    public void setData(GraphData data) {
        // A GraphData that is not a LineGraphData fails this cast with a ClassCastException.
        this.setData((LineGraphData) data);
    }

    public void setDrawDotLine(boolean value) {
        this.getGraph().drawDotLine = value;
    }

    public void setDrawDotPoints(boolean value) {
        this.getGraph().drawDotPoints = value;
    }

    public void setDrawGraphBackground(boolean value) {
        this.getGraph().drawGraphBackground = value;
    }

    public void setDrawGridLines(boolean value) {
        this.getGraph().drawGridLines = value;
    }

    /**
     * Besides adding the legend, this flag changes getTopY, so the plot area moves down once
     * points are recomputed.
     */
    public void setDrawSeriesLabels(boolean value) {
        this.getGraph().drawSeriesLabels = value;
    }

    @Override
    public void setOnTouchListener(View.OnTouchListener listener) {
        this.getGraph().setOnTouchListener(listener);
    }

    public LineChartView(Context context) {
        super(context);
    }

    @Override
    public LineGraphData getData() {
        return (LineGraphData) this.getGraph().data;
    }

    @Override
    public final GraphBase createGraph(Context context) {
        return new LineGraphView(this, context);
    }

    @Override
    public LineGraphView getGraph() {
        return (LineGraphView) super.getGraph();
    }

    public void setData(LineGraphData data) {
        this.getGraph().setData(data);
    }
}
