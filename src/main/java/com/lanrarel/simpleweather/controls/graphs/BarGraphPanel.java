/*
 * Paints the graph on its own canvas rather than through child views. setGraphData stores the data
 * and invalidates, and each onDraw pass recomputes every bar from that data.
 */
package com.lanrarel.simpleweather.controls.graphs;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.FrameLayout;

import app.graph.BarGraphData;
import chart.DataPoint;

/**
 * The bar graph panel of the weather screens: one bar for each entry of the graph data bound to it, scaled to the
 * largest value, with the value's text above and the entry's label below.
 */
public class BarGraphPanel extends FrameLayout {
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public BarGraphData graphData;

    public BarGraphPanel(Context context) {
        this(context, null);
    }

    public BarGraphPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        // FrameLayout skips onDraw by default; without this call the bars would never be painted.
        setWillNotDraw(false);
        barPaint.setColor(0xFF599EF3);
        textPaint.setColor(Color.BLACK);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
    }

    public void setGraphData(BarGraphData data) {
        this.graphData = data;
        this.invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Keeps the width measured by FrameLayout but asks for a height of 160 dp. resolveSize
        // lets an exact or smaller parent limit override that height.
        setMeasuredDimension(getMeasuredWidth(), resolveSize(Math.round(160 * getResources().getDisplayMetrics().density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Null or empty data draws nothing, which also keeps the column width below from dividing
        // by zero.
        if (graphData == null || graphData.getEntries().isEmpty()) return;
        // The scale starts at 0, so negative values never raise it. If every value is 0 or less,
        // max stays 0 and every bar sits flat at the bottom.
        float max = 0;
        for (DataPoint point : graphData.getEntries()) max = Math.max(max, point.rangeLabel.value);
        // Example: a width of 600 px with 4 entries gives 150 px columns, centres at 75, 225, 375
        // and 525, and bars 75 px wide.
        float column = (float) getWidth() / graphData.getEntries().size();
        // One text line is 1.5 times the text size. One line is reserved above the bars for the
        // value text and one below for the labels.
        float line = textPaint.getTextSize() * 1.5f;
        float bottom = getHeight() - line;
        float top = line;
        for (int i = 0; i < graphData.getEntries().size(); i++) {
            DataPoint point = graphData.getEntries().get(i);
            float center = column * (i + 0.5f);
            // Example: with top 27, bottom 273 and a value of 5 out of a max of 10, barTop is 273
            // − 0.5 × 246 = 150.
            float barTop = bottom - (max > 0 ? point.rangeLabel.value / max : 0) * (bottom - top);
            canvas.drawRect(center - column / 4, barTop, center + column / 4, bottom, barPaint);
            canvas.drawText(point.rangeLabel.text, center, barTop - line / 3, textPaint);
            canvas.drawText(point.label, center, getHeight() - line / 3, textPaint);
        }
    }
}
