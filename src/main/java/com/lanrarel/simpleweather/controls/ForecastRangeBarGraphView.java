package com.lanrarel.simpleweather.controls;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import app.graph.ForecastRangeData;
import app.graph.ForecastRangeEntry;
import app.weather.callbacks.ClickDispatcher;
import chart.RangeLabel;
import listeners.PositionClickListener;

/**
 * The forecast range bars: one column per day, a bar from the low to the high value scaled between
 * the data's minValue and maxValue, the high label above it, the low label below it and the date at
 * the bottom. A day with only one value shows a dot there. Each column is a child view; a click on
 * one tells the item listener its day.
 */
public class ForecastRangeBarGraphView extends LinearLayout {
    private final Bars bars;
    /** Told which day a click on the graph picked. */
    public PositionClickListener itemClickListener;

    public ForecastRangeBarGraphView(Context context) {
        this(context, null);
    }

    public ForecastRangeBarGraphView(Context context, AttributeSet attrs) {
        super(context, attrs);
        bars = new Bars(context);
    }

    public ForecastRangeData getData() {
        return bars.data;
    }

    public void setData(ForecastRangeData data) {
        bars.data = data;
        removeAllViews();
        for (int i = 0; i < bars.entryCount(); i++) {
            Column column = new Column(getContext(), i);
            column.setOnClickListener(new ClickDispatcher(this, 3));
            addView(column);
        }
    }

    public float getColumnWidth() {
        return bars.getColumnWidth();
    }

    public float getValueY(float value) {
        return bars.getValueY(value);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        bars.layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
    }

    /** One day's column: its part of the bars. */
    private final class Column extends View {
        private final int index;

        Column(Context context, int index) {
            super(context);
            this.index = index;
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            setMeasuredDimension(Math.round(getColumnWidth()), resolveSize(Math.round(200 * getResources().getDisplayMetrics().density), heightMeasureSpec));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.save();
            canvas.translate(-index * getColumnWidth(), 0);
            bars.drawColumn(canvas, index);
            canvas.restore();
        }
    }

    private static final class Bars extends View {
        private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final RectF bar = new RectF();
        private final float padding;
        private final float barWidth;
        private ForecastRangeData data;

        Bars(Context context) {
            super(context);
            float density = context.getResources().getDisplayMetrics().density;
            padding = 8 * density;
            barWidth = 8 * density;
            textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, context.getResources().getDisplayMetrics()));
            textPaint.setTextAlign(Paint.Align.CENTER);
            TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.textColorPrimary, android.R.attr.colorAccent});
            textPaint.setColor(a.getColor(0, Color.BLACK));
            barPaint.setColor(a.getColor(1, Color.rgb(0xFF, 0x98, 0x00)));
            a.recycle();
        }

        private int entryCount() {
            return data == null ? 0 : data.entries.size();
        }

        /** Each column is as wide as its widest label plus padding, and at least 48 dp. */
        public float getColumnWidth() {
            float width = 48 * getResources().getDisplayMetrics().density;
            for (int i = 0; i < entryCount(); i++) {
                ForecastRangeEntry entry = data.entries.get(i);
                for (String text : new String[]{entry.date, entry.high != null ? entry.high.text : null, entry.low != null ? entry.low.text : null}) {
                    if (text != null) {
                        width = Math.max(width, textPaint.measureText(text) + 2 * padding);
                    }
                }
            }
            return width;
        }

        /** The y of a value: maxValue at the top of the bar area, minValue at its bottom. */
        public float getValueY(float value) {
            float lineHeight = textPaint.getFontSpacing() + padding;
            float top = lineHeight;
            float bottom = getHeight() - 2 * lineHeight;
            if (data.maxValue == data.minValue) {
                return (top + bottom) / 2;
            }
            return bottom - (value - data.minValue) / (data.maxValue - data.minValue) * (bottom - top);
        }

        /** Draws day i's column, at its place among the columns. */
        void drawColumn(Canvas canvas, int i) {
            float columnWidth = getColumnWidth();
            float descent = textPaint.descent();
            ForecastRangeEntry entry = data.entries.get(i);
            float x = (i + 0.5f) * columnWidth;
            if (entry.date != null) {
                canvas.drawText(entry.date, x, getHeight() - descent, textPaint);
            }
            RangeLabel high = entry.high != null ? entry.high : entry.low;
            RangeLabel low = entry.low != null ? entry.low : entry.high;
            if (high == null) {
                return;
            }
            float highY = getValueY(high.value);
            float lowY = getValueY(low.value);
            bar.set(x - barWidth / 2, highY - barWidth / 2, x + barWidth / 2, lowY + barWidth / 2);
            canvas.drawRoundRect(bar, barWidth / 2, barWidth / 2, barPaint);
            if (entry.high != null) {
                canvas.drawText(entry.high.text, x, bar.top - padding / 2 - descent, textPaint);
            }
            if (entry.low != null) {
                canvas.drawText(entry.low.text, x, bar.bottom + padding / 2 + textPaint.getTextSize(), textPaint);
            }
        }
    }
}
