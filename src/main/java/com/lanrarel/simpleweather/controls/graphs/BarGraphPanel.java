package com.lanrarel.simpleweather.controls.graphs;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.graph.BarGraphData;

/**
 * The bar graph panel of the weather screens: holds the graph data bound to it and redraws.
 */
public class BarGraphPanel extends FrameLayout {
    public BarGraphData graphData;

    public BarGraphPanel(Context context) {
        this(context, null);
    }

    public BarGraphPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setGraphData(BarGraphData data) {
        this.graphData = data;
        this.invalidate();
    }
}
