/*
 * Wraps a single LineChartView, added in the constructor to fill the width at its own height. It
 * forwards the graph data and the series-label switch to that chart.
 */
package com.lanrarel.simpleweather.controls.graphs;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import chart.LineChartView;
import chart.LineGraphData;

/**
 * The forecast chart panel of the weather screens: a LineChartView showing the graph data bound to it.
 */
public class ForecastGraphPanel extends FrameLayout {
    /**
     * Public and final, so callers can reach the chart directly. The panel keeps no copy of the
     * data itself.
     */
    public final LineChartView lineChart;

    public ForecastGraphPanel(Context context) {
        this(context, null);
    }

    public ForecastGraphPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.lineChart = new LineChartView(context);
        this.addView(this.lineChart, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setGraphData(LineGraphData data) {
        this.lineChart.setData(data);
    }

    public void setDrawSeriesLabels(boolean value) {
        this.lineChart.setDrawSeriesLabels(value);
    }
}
