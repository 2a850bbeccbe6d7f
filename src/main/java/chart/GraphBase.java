/*
 * Drives a subclass through a fixed cycle. setData stores the data, clears the spacing state
 * through reset, has the subclass measure labels, then requests layout and a redraw. The next
 * measure pass calls updateSpacing before asking getPreferredWidth, and layout records the height
 * before calling onDataChanged. The public fields are the shared state these hooks write and the
 * subclass's drawing reads.
 */
package chart;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;

import java.util.ArrayList;

/**
 * Base of the graphs a ChartView scrolls: holds the data, the label sizes and the x positions of
 * the entries. A subclass measures its labels (measureLabels), spaces the entries
 * (updateSpacing) and recomputes its points (onDataChanged) after each layout.
 * The constructor calls nothing a subclass overrides.
 */
public abstract class GraphBase extends View {
    public GraphData data;
    public final Paint textPaint;
    public final RectF tempRect = new RectF();
    /**
     * A raw list filled by the subclass and emptied by reset on every setData.
     */
    public final ArrayList xPositions = new ArrayList();
    public float entryWidth;
    public float entrySpacing;
    public float startOffset;
    public float labelHeight;
    public float topOffset;
    public float iconSize;
    public float legendSpacing;
    public int labelDescent;
    /**
     * Floor for getMaxEntryCount, so null or empty data still counts as one entry.
     */
    public int minEntryCount = 1;
    public int yStepCount = 4;
    /**
     * Stays 0 until the first layout pass sets it.
     */
    public int viewHeight;
    public boolean stretchToFill = true;
    public boolean showIcons = true;
    public boolean drawPointLabels = true;

    public GraphBase(Context context) {
        super(context);
        this.textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, context.getResources().getDisplayMetrics()));
        // Reads the theme's primary text colour, falling back to black when the theme has none.
        // recycle hands the TypedArray back once it has been read.
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.textColorPrimary});
        this.textPaint.setColor(a.getColor(0, Color.BLACK));
        a.recycle();
        // Converted with the display density: at density 2.0, 4dp is 8px and 24dp is 48px.
        this.topOffset = bindings.BindingAdapters.dpToPx(context, 4);
        this.iconSize = bindings.BindingAdapters.dpToPx(context, 24);
        this.legendSpacing = bindings.BindingAdapters.dpToPx(context, 4);
    }

    /**
     * Clears only the spacing-derived state; entryWidth, topOffset, iconSize and the flags keep
     * their values.
     */
    public void reset() {
        this.xPositions.clear();
        this.entrySpacing = 0.0F;
        this.startOffset = 0.0F;
        this.labelHeight = 0.0F;
    }

    public abstract void onDataChanged();

    public abstract void updateSpacing();

    public abstract void measureLabels();

    public abstract int getGraphExtentWidth();

    public abstract int getPreferredWidth();

    public void setData(GraphData data) {
        this.data = data;
        // reset comes before measureLabels, so the subclass starts from a zeroed labelHeight for
        // the new data.
        this.reset();
        this.measureLabels();
        this.requestLayout();
        this.invalidate();
    }

    /** The longest series' point count, and at least minEntryCount. */
    public int getMaxEntryCount() {
        // For example, with minEntryCount 1 and series of 3 and 5 points the result is 5; with no
        // data it is 1.
        int count = this.minEntryCount;
        if (this.data != null) {
            for (Object series : this.data.series) {
                // Every series must be a PointList, or this cast throws ClassCastException.
                count = Math.max(count, ((PointList) series).points.size());
            }
        }
        return count;
    }

    public boolean isEmptyData() {
        return this.data == null || this.data.series.isEmpty();
    }

    public void startDrawableAnimation(Drawable drawable) {
        // The drawable must implement Animatable; start is skipped while it is already running.
        Animatable animatable = (Animatable) drawable;
        if (!animatable.isRunning()) {
            animatable.start();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // updateSpacing runs first so getPreferredWidth sees spacing for the current data.
        this.updateSpacing();
        int width = Math.max(this.getPreferredWidth(), this.getSuggestedMinimumWidth());
        // Height is at least 200dp, which is 600px at density 3. resolveSize lets an exact spec
        // override this and an at-most spec cap it.
        int height = Math.max(this.getSuggestedMinimumHeight(), Math.round(bindings.BindingAdapters.dpToPx(this.getContext(), 200)));
        this.setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Stored before onDataChanged so the subclass lays out its points against the current
        // height.
        this.viewHeight = bottom - top;
        this.onDataChanged();
    }
}
