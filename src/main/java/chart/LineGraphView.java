/*
 * Draws one or more series as lines over a horizontally scrolling plot. measureLabels sizes each
 * column from label text and picks the grid step; updateXPositions and updateSpacing place the
 * columns; updatePoints turns each value into a pixel point between getTopY and getBottomY and
 * caches it in seriesPoints, one list per series. onDraw reads those caches and draws grid lines,
 * x labels and icons, each series' line with an optional filled area and value labels, dots, and a
 * legend. Drawing is limited to the chart view's viewport, which invalidate empties so that the
 * next onDraw rebuilds it from the scroll position.
 */
package chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.CornerPathEffect;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.lanrarel.simpleweather.R;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import colors.ColorUtil;
import formatting.InterpolationUtils;
import kotlin.collections.EmptyList;

public final class LineGraphView extends GraphBase {
    public final LineChartView chartView;
    public final Paint dotFillPaint;
    public final Paint dotStrokePaint;
    public final Paint gridPaint;
    public final Paint linePaint;
    public final Paint areaPaint;
    public final Paint legendPaint;
    public final DashPathEffect dashEffect;
    /**
     * One list of PixelPoint per series, in the same order as data.series. updatePoints rebuilds
     * it only when the series count changes; otherwise the lists are updated in place.
     */
    public final ArrayList seriesPoints;
    public final Path linePath;
    public final Path areaPath;
    /**
     * yStepCount + 1 evenly spaced y values, from getTopY at index 0 down to getBottomY at the
     * last index.
     */
    public final ArrayList yPositions;
    /**
     * Horizontal grid lines are drawn at every gridStep-th y position, counted up from the bottom
     * line; measureLabels sets it.
     */
    public int gridStep = 10;
    public final float innerDotRadius;
    /**
     * The outer dot is drawn in the full series color and the inner dot on top of it with alpha
     * 153.
     */
    public final float outerDotRadius;
    /**
     * Serves both as the corner radius for the line and area paths and as the distance the paths
     * run past the left and right edges of the viewport, so the ends of the stroke fall outside
     * the visible area.
     */
    public final float edgePadding;
    /**
     * Initial grid color; the constructor copies it into gridPaint.
     */
    public int backgroundLineColor = -657931;
    public boolean drawGridLines = false;
    public boolean drawDotLine = false;
    public boolean drawDotPoints = false;
    public boolean drawGraphBackground = false;
    public boolean drawSeriesLabels = false;

    public LineGraphView(LineChartView chartView, Context context) {
        super(context);
        this.dotFillPaint = new Paint();
        this.seriesPoints = new ArrayList();
        this.yPositions = new ArrayList();
        this.innerDotRadius = bindings.BindingAdapters.dpToPx(this.getContext(), 2);
        this.outerDotRadius = bindings.BindingAdapters.dpToPx(this.getContext(), 5);
        this.edgePadding = bindings.BindingAdapters.dpToPx(this.getContext(), 16);
        this.chartView = chartView;
        // yPositions and seriesPoints must already exist at this point because reset clears them.
        this.reset();
        this.dotFillPaint.setAntiAlias(true);
        // Copied after antialiasing is turned on, so the stroke paint inherits it.
        this.dotStrokePaint = new Paint(this.dotFillPaint);
        this.linePaint = new Paint();
        this.linePaint.setAntiAlias(true);
        this.linePaint.setDither(true);
        // The corner effect rounds each joint of the polyline, which smooths the drawn line.
        this.linePaint.setPathEffect(new CornerPathEffect(this.edgePadding));
        this.linePaint.setStyle(Paint.Style.STROKE);
        this.linePaint.setStrokeWidth(bindings.BindingAdapters.dpToPx(this.getContext(), 2));
        this.linePaint.setStrokeCap(Paint.Cap.ROUND);
        this.linePaint.setStrokeJoin(Paint.Join.ROUND);
        this.linePath = new Path();
        this.areaPath = new Path();
        this.areaPaint = new Paint();
        this.areaPaint.setAntiAlias(true);
        this.areaPaint.setDither(true);
        this.areaPaint.setPathEffect(new CornerPathEffect(this.edgePadding));
        this.areaPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        this.gridPaint = new Paint();
        this.gridPaint.setStyle(Paint.Style.STROKE);
        this.gridPaint.setStrokeWidth(bindings.BindingAdapters.dpToPx(this.getContext(), 1));
        this.gridPaint.setColor(this.backgroundLineColor);
        // The dash effect is attached to gridPaint in onDraw only while drawDotLine is set.
        this.dashEffect = new DashPathEffect(new float[]{10, 5, 10, 5}, 1);
        this.legendPaint = new Paint();
        this.legendPaint.setAntiAlias(true);
        this.legendPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public final void onDataChanged() {
        this.updatePoints();
    }

    @Override
    public final void updateSpacing() {
        this.entrySpacing = this.entryWidth;
        int measuredWidth = this.chartView.getScrollViewer().getMeasuredWidth();
        if (this.getGraphExtentWidth() < measuredWidth) {
            float extraSpace = (float) (measuredWidth - this.getGraphExtentWidth()) / (float) this.getMaxEntryCount();
            if (this.stretchToFill && extraSpace > 0.0F) {
                this.entrySpacing += extraSpace;
            }
        }

        this.updateXPositions();
    }

    @Override
    public final void reset() {
        this.yPositions.clear();
        this.seriesPoints.clear();
        this.labelDescent = 0;
        this.entryWidth = 0.0F;
        this.minEntryCount = 1;
        this.yStepCount = 4;
        super.reset();
    }

    @Override
    public final void measureLabels() {
        if (!this.isEmptyData()) {
            float maxLabelWidth = 0.0F;
            float maxValue = 0.0F;
            Rect bounds = new Rect();

            // maxValue carries over from one series to the next, and gridStep is recomputed after
            // each series, so the final gridStep reflects the largest value in all series.
            // Example: a largest value of 250 gives 25 > 1 and 25 > 10, so the loop stops at 100.
            for (Object seriesItem : this.data.series) {

                for (Object pointItem : ((GraphSeriesItem) seriesItem).points) {
                    DataPoint point = (DataPoint) pointItem;
                    if (maxValue < point.rangeLabel.value) {
                        maxValue = point.rangeLabel.value;
                    }

                    String valueText = point.rangeLabel.text.toString();
                    this.textPaint.getTextBounds(valueText, 0, valueText.length(), bounds);
                    if (maxLabelWidth < (float) bounds.width()) {
                        maxLabelWidth = bounds.width();
                    }

                    if (this.entryWidth < maxLabelWidth) {
                        this.entryWidth = maxLabelWidth;
                    }

                    if (this.startOffset < maxLabelWidth / 1.5F) {
                        this.startOffset = maxLabelWidth / 1.5F;
                    }

                    if (point.xLabel != null) {
                        String labelText = point.xLabel.toString();
                        this.textPaint.getTextBounds(labelText, 0, labelText.length(), bounds);
                        if (this.labelHeight < bounds.height()) {
                            this.labelHeight = bounds.height();
                        }

                        if (maxLabelWidth < (float) bounds.width()) {
                            maxLabelWidth = bounds.width();
                        }

                        if (this.labelDescent < Math.abs(bounds.bottom)) {
                            this.labelDescent = Math.abs(bounds.bottom);
                        }
                    }
                }

                // Smallest power of ten that is at least a tenth of the largest value.
                for (this.gridStep = 1; maxValue / 10.0F > (float) this.gridStep; this.gridStep *= 10) {

                }
            }

            // Repeated after the loops because an x label on the last point can widen
            // maxLabelWidth after the per-point check has already run.
            if (this.entryWidth < maxLabelWidth) {
                this.entryWidth = maxLabelWidth;
            }

            if (this.startOffset < maxLabelWidth / 1.5F) {
                this.startOffset = maxLabelWidth / 1.5F;
            }

            // The dpToPx value for 16 is added as a gap between columns. entrySpacing is set back
            // to the unstretched width, and any stretching is left to updateSpacing.
            this.entryWidth += bindings.BindingAdapters.dpToPx(this.getContext(), 16);
            this.entrySpacing = this.entryWidth;
        } else {
            // With no data the label measurements drop back to their empty state, so sizes from
            // earlier data are not kept.
            this.labelDescent = 0;
            this.entryWidth = 0.0F;
            this.yStepCount = 4;
        }

        // minEntryCount never falls below 1 or below its previous value.
        this.minEntryCount = Math.max(this.minEntryCount, Math.max(1, this.getMaxEntryCount()));
        // The x positions are rebuilt first because updatePoints reads xPositions for every point.
        this.updateXPositions();
        this.updatePoints();
        this.postInvalidate();
    }

    @Override
    public final int getGraphExtentWidth() {
        return Math.round(this.entryWidth * (float) this.getMaxEntryCount());
    }

    @Override
    public final int getPreferredWidth() {
        return Math.round(this.entrySpacing * (float) this.getMaxEntryCount());
    }

    // Bottom of the plot area, above the x labels and the icons or line stroke.
    public final float getBottomY() {
        // Both int casts truncate. Example: viewHeight 400, topOffset 10, labelHeight 20 and
        // labelDescent 5 give 365; with icons shown, iconSize 30 and legendSpacing 8 bring it to
        // 327. Without icons, the line's stroke width takes the place of the icon size.
        return (float) ((int) ((float) ((int) ((float) this.viewHeight - (this.topOffset + this.labelHeight + (float) this.labelDescent))) - ((this.showIcons ? this.iconSize : this.linePaint.getStrokeWidth()) + this.legendSpacing)));
    }

    // Top of the plot area, pushed further down when the series legend is drawn.
    public final float getTopY() {
        // Without the legend the result is 2·descent + 2·labelHeight + topOffset + getTop(). With
        // the legend that same band is counted twice. Example: descent 5, labelHeight 20 and
        // topOffset 10 give 60 + getTop(), or 120 + getTop() with the legend.
        return (float) ((int) ((float) this.labelDescent * 2.0F + (this.labelHeight * 2.0F + this.topOffset) + (float) (this.drawSeriesLabels ? (int) ((float) this.labelDescent * 2.0F + (this.labelHeight * 2.0F + this.topOffset) + (float) this.getTop()) : this.getTop())));
    }

    @Override
    public final void invalidate() {
        // Emptying the viewport makes the next onDraw take it again from the current scroll
        // position.
        this.setMinimumWidth(0);
        this.chartView.viewport.setEmpty();
        super.invalidate();
    }

    /**
     * Every point raises yStepCount to at least 4 and to at least ceil(value) + 1, so a value of
     * 7.2 gives 9 steps and 10 y positions. yStepCount only returns to 4 when there is no series.
     */
    public final void updatePoints() {
        List seriesList = this.data != null ? this.data.series : null;
        if (seriesList != null && !seriesList.isEmpty()) {

            for (Object seriesItem : seriesList) {

                for (Object pointItem : ((GraphSeriesItem) seriesItem).points) {
                    DataPoint point = (DataPoint) pointItem;
                    this.yStepCount = Math.max(this.yStepCount, Math.max(4, (int) Math.ceil(point.rangeLabel.value) + 1));
                }
            }
        } else {
            this.yStepCount = 4;
        }

        this.yPositions.clear();
        this.yPositions.ensureCapacity(this.yStepCount);

        for (int index = 0; index < this.yStepCount + 1; ++index) {
            float ratio = (float) index / (float) this.yStepCount;
            this.yPositions.add(this.getTopY() + (this.getBottomY() - this.getTopY()) * ratio);
        }

        if (!this.isEmptyData()) {
            // The per-series lists are replaced only when the number of series changes. With the
            // same count they are kept, so fewer objects are allocated on each update.
            if (this.seriesPoints.size() == 0 || this.seriesPoints.size() != this.data.series.size()) {
                this.seriesPoints.clear();

                for (int seriesIndex = 0; seriesIndex < this.data.series.size(); ++seriesIndex) {
                    ArrayList points = new ArrayList();
                    this.seriesPoints.add(points);
                }
            }

            float minValue = ((LineGraphData) this.data).minValue;
            float maxValue = ((LineGraphData) this.data).maxValue;
            float bottomY = this.getBottomY();
            float topY = this.getTopY();

            for (int seriesIndex = 0; seriesIndex < this.data.series.size(); ++seriesIndex) {
                // Number of points already cached for this series; indexes below it are
                // overwritten, and indexes from it on are appended.
                int existingCount = ((ArrayList) this.seriesPoints.get(seriesIndex)).isEmpty() ? 0 : ((ArrayList) this.seriesPoints.get(seriesIndex)).size();
                PointList series = this.data.getSeries(seriesIndex);
                if (existingCount > 0) {
                    ((ArrayList) this.seriesPoints.get(seriesIndex)).ensureCapacity(series.points.size());
                }

                for (int pointIndex = 0; pointIndex < series.points.size(); ++pointIndex) {
                    // All series share the same column x values, indexed by point position, so
                    // xPositions must hold at least as many entries as the longest series.
                    float x = (Float) this.xPositions.get(pointIndex);
                    float y;
                    // When all values are equal there is no range to scale against. A flat 0 is
                    // pinned to the bottom, a flat 100 to the top, and any other value to
                    // mid-height; with top 60 and bottom 327 that is 193.5.
                    if (minValue == maxValue) {
                        if (minValue == 0.0F) {
                            y = bottomY;
                        } else if (minValue == 100.0F) {
                            y = topY;
                        } else {
                            y = topY + (bottomY - topY) / 2.0F;
                        }
                    } else {
                        // The fraction is 0 at maxValue and 1 at minValue. Example: min 0, max 50
                        // and value 20 give (20 − 50) / (0 − 50) = 0.6. It is passed to
                        // interpolate together with topY and bottomY.
                        y = InterpolationUtils.interpolate(topY, bottomY, (((DataPoint) series.getPoint(pointIndex)).rangeLabel.value - maxValue) / (minValue - maxValue), bottomY);
                    }

                    if (pointIndex > existingCount - 1) {
                        ((ArrayList) this.seriesPoints.get(seriesIndex)).add(new PixelPoint(x, y));
                    } else {
                        ((ArrayList) this.seriesPoints.get(seriesIndex)).set(pointIndex, new PixelPoint(x, y));
                    }
                }

                // Drops cached points left over from a longer earlier series. Example: 8 cached
                // points and 6 new ones remove the last 2.
                int excess = ((ArrayList) this.seriesPoints.get(seriesIndex)).size() - series.points.size();

                for (int removed = 0; removed < excess; ++removed) {
                    ((ArrayList) this.seriesPoints.get(seriesIndex)).remove(((ArrayList) this.seriesPoints.get(seriesIndex)).size() - 1);
                }
            }
        }

    }

    /**
     * Each position is startOffset plus index times entrySpacing, so spacing 75 and offset 20 give
     * 20, 95, 170 and so on. One extra position beyond the entry count lets the last column have a
     * closing vertical grid line.
     */
    public final void updateXPositions() {
        this.xPositions.clear();
        this.xPositions.ensureCapacity(this.getMaxEntryCount());

        for (int index = 0; index < this.getMaxEntryCount() + 1; ++index) {
            this.xPositions.add((float) index * this.entrySpacing + this.startOffset);
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        ChartView parentView = this.chartView;
        boolean viewportEmpty = parentView.viewport.isEmpty();
        RectF viewport = parentView.viewport;
        if (viewportEmpty) {
            float left = (float) parentView.getScrollViewer().getScrollX();
            float top = (float) parentView.getScrollViewer().getScrollY();
            int scrollX = parentView.getScrollViewer().getScrollX();
            float right = (float) (parentView.getScrollViewer().getWidth() + scrollX);
            int scrollY = parentView.getScrollViewer().getScrollY();
            viewport.set(left, top, right, (float) (parentView.getScrollViewer().getHeight() + scrollY));
        }

        if (!this.isEmptyData()) {
            if (this.drawGridLines) {
                // Each vertical line is tested as a zero-width rectangle against the viewport
                // before it is drawn.
                for (int index = 0; index < this.xPositions.size(); ++index) {
                    this.tempRect.set((Float) this.xPositions.get(index), this.getTopY(), (Float) this.xPositions.get(index), this.getBottomY());
                    if (RectF.intersects(this.tempRect, viewport)) {
                        canvas.drawLine((Float) this.xPositions.get(index), this.getTopY(), (Float) this.xPositions.get(index), this.getBottomY(), this.gridPaint);
                    }
                }

                // The effect set here stays on gridPaint, so it also applies to the vertical lines
                // drawn in later frames.
                this.gridPaint.setPathEffect(this.drawDotLine ? this.dashEffect : null);

                for (int index = 0; index < this.yPositions.size(); ++index) {
                    // Counting from the last index means the bottom line is always drawn. With 10
                    // positions and gridStep 10, only the bottom line is drawn; with gridStep 1,
                    // all 10 are. Each line spans the viewport's width.
                    if ((this.yPositions.size() - 1 - index) % this.gridStep == 0) {
                        float y = (Float) this.yPositions.get(index);
                        if (y <= viewport.bottom && y >= viewport.top) {
                            canvas.drawLine(viewport.left, y, viewport.right, y, this.gridPaint);
                        }
                    }
                }
            }

            if (!this.isEmptyData()) {
                // X labels and icons come from the last series only and are placed in the shared
                // columns.
                PointList labelSeries = (PointList) CollectionsKt.lastOrNull(this.data.series);
                List points;
                if (labelSeries == null || (points = labelSeries.points) == null) {
                    points = EmptyList.INSTANCE;
                }

                for (int index = 0; index < points.size(); ++index) {
                    float x = (Float) this.xPositions.get(index);
                    // The label baseline sits labelDescent above the bottom of the view, so
                    // descenders stay inside it.
                    float labelY = this.viewHeight - this.labelDescent;
                    PointBase point = (PointBase) points.get(index);
                    String label = point.label;
                    if (label != null && !TextUtils.isEmpty(label)) {
                        this.tempRect.set(x, labelY, this.textPaint.measureText(point.label.toString()) + x, this.labelHeight + labelY);
                        if (RectF.intersects(this.tempRect, viewport)) {
                            canvas.drawText(point.label.toString(), x, labelY, this.textPaint);
                        }
                    }

                    // The icon is sized as an iconSize square. A drawable that implements
                    // Animatable has startDrawableAnimation called on it whenever it is drawn.
                    if (this.showIcons && point.icon != null) {
                        int size = (int) this.iconSize;
                        Rect iconBounds = new Rect(0, 0, size, size);
                        point.icon.setBounds(iconBounds);
                        this.tempRect.set(x, labelY, (float) iconBounds.width() + x, (float) iconBounds.height() + labelY);
                        if (RectF.intersects(this.tempRect, viewport)) {
                            Drawable icon = point.icon;
                            if (icon instanceof Animatable) {
                                this.startDrawableAnimation(icon);
                            }

                            canvas.save();
                            // Centers the icon on the column and lifts it above the label by the
                            // label height plus legendSpacing.
                            canvas.translate(x - (float) iconBounds.width() / 2.0F, labelY - (float) iconBounds.height() - this.labelHeight - this.legendSpacing);
                            canvas.rotate(0.0F, (float) iconBounds.width() / 2.0F, (float) iconBounds.height() / 2.0F);
                            point.icon.draw(canvas);
                            canvas.restore();
                        }
                    }
                }
            }

            if (!this.seriesPoints.isEmpty()) {
                // The baseline used for the filled area: the bottom of the view minus topOffset,
                // the label height and the descent, and minus iconSize when icons are shown.
                float baseline = this.viewHeight - this.topOffset - this.labelHeight - (float) this.labelDescent;
                if (this.showIcons) {
                    baseline -= this.iconSize;
                }

                for (int seriesIndex = 0; seriesIndex < this.seriesPoints.size(); ++seriesIndex) {
                    GraphSeriesItem series = (GraphSeriesItem) this.data.getSeries(seriesIndex);
                    LinkedList<LegendLabel> valueLabels = new LinkedList<>();
                    Path linePath = this.linePath;
                    // One pair of paths is reused for every series; rewind clears it before each
                    // new series is traced.
                    linePath.rewind();
                    Path areaPath = this.areaPath;
                    areaPath.rewind();
                    Paint linePaint = this.linePaint;
                    linePaint.setColor(series.getColor(seriesIndex));
                    Paint areaPaint = this.areaPaint;
                    areaPaint.setColor(ColorUtil.withAlpha(series.getColor(seriesIndex), 153));
                    float left = viewport.left;
                    float padding = this.edgePadding;
                    // This first moveTo is replaced by the moveTo of the first segment when the
                    // series has at least two points. The area path, by contrast, keeps its start
                    // on the baseline so that its fill reaches down to it.
                    linePath.moveTo(left - padding, baseline);
                    if (this.drawGraphBackground) {
                        areaPath.moveTo(viewport.left - padding, baseline);
                    }
                    PixelPoint next = null;
                    float startX = -1.0F;
                    int nextIndex;
                    // Walks consecutive pairs of points. A series with fewer than two points runs
                    // no iteration and leaves next null, so no line is extended to the right.
                    for (int pointIndex = 0; pointIndex < ((ArrayList) this.seriesPoints.get(seriesIndex)).size() - 1; pointIndex = nextIndex) {
                        PixelPoint current = (PixelPoint) ((ArrayList) this.seriesPoints.get(seriesIndex)).get(pointIndex);
                        nextIndex = pointIndex + 1;
                        next = (PixelPoint) ((ArrayList) this.seriesPoints.get(seriesIndex)).get(nextIndex);
                        RangeLabel currentValue = ((DataPoint) series.getPoint(pointIndex)).rangeLabel;
                        RangeLabel nextValue = ((DataPoint) series.getPoint(nextIndex)).rangeLabel;
                        float currentX = current.x;
                        float nextX = next.x;
                        if (this.drawPointLabels) {
                            float textWidth = this.textPaint.measureText(currentValue.text.toString());
                            this.tempRect.set(current.x, current.y, current.x + textWidth, this.labelHeight + current.y);
                            if (RectF.intersects(this.tempRect, viewport)) {
                                // Labels are placed one label height plus the descent above the
                                // point. They are collected here and drawn after the line and fill
                                // so that they appear on top.
                                valueLabels.add(new LegendLabel(current.x, current.y - this.labelHeight - (float) this.labelDescent, currentValue.text.toString()));
                            }
                        }

                        // On the first pair, the line starts at the viewport's left edge minus
                        // padding, at the first point's height, so a flat lead-in runs into the
                        // first point.
                        if (startX == -1.0F) {
                            startX = viewport.left;
                            float edgeX = startX - padding;
                            linePath.moveTo(edgeX, current.y);
                            if (this.drawGraphBackground) {
                                areaPath.lineTo(edgeX, current.y);
                            }
                        }

                        linePath.lineTo(currentX, current.y);
                        if (this.drawGraphBackground) {
                            areaPath.lineTo(currentX, current.y);
                        }

                        // The final pair also adds its second point, and after the loop next holds
                        // the last point. On earlier pairs next is reset to the current point.
                        if (nextIndex == ((ArrayList) this.seriesPoints.get(seriesIndex)).size() - 1) {
                            if (this.drawPointLabels) {
                                float textWidth = this.textPaint.measureText(nextValue.text.toString());
                                this.tempRect.set(next.x, next.y, textWidth + next.x, this.labelHeight + next.y);
                                if (RectF.intersects(this.tempRect, viewport)) {
                                    valueLabels.add(new LegendLabel(next.x, next.y - this.labelHeight - (float) this.labelDescent, nextValue.text.toString()));
                                }
                            }

                            linePath.lineTo(nextX, next.y);
                            if (this.drawGraphBackground) {
                                areaPath.lineTo(nextX, next.y);
                            }
                        } else {
                            next = current;
                        }
                    }

                    if (next != null) {
                        // A flat tail runs at the last point's height to just past the viewport's
                        // right edge.
                        linePath.lineTo(viewport.right + padding, next.y);
                    }

                    canvas.drawPath(linePath, linePaint);
                    if (this.drawGraphBackground) {
                        if (next != null) {
                            areaPath.lineTo(viewport.right + padding, next.y);
                        }

                        // When a segment was drawn, the area drops to the baseline on the right,
                        // and close joins it back to the starting baseline on the left.
                        if (startX != -1.0F) {
                            areaPath.lineTo(viewport.right + padding, baseline);
                        }

                        areaPath.close();
                        canvas.drawPath(areaPath, areaPaint);
                    }

                    if (this.drawPointLabels) {
                        for (LegendLabel valueLabel : valueLabels) {
                            canvas.drawText(valueLabel.text, valueLabel.x, valueLabel.y, this.textPaint);
                        }
                    }
                }
            }

            // Dots are drawn after every line so they sit on top of all series. Only points inside
            // the viewport get dots.
            if (this.drawDotPoints && this.seriesPoints != null && !this.seriesPoints.isEmpty()) {
                for (int seriesIndex = 0; seriesIndex < this.seriesPoints.size(); ++seriesIndex) {
                    int color = ((GraphSeriesItem) this.data.getSeries(seriesIndex)).getColor(seriesIndex);
                    this.dotFillPaint.setColor(color);
                    this.dotStrokePaint.setColor(ColorUtil.withAlpha(color, 153));

                    for (PixelPoint point : (ArrayList<PixelPoint>) this.seriesPoints.get(seriesIndex)) {
                        if (viewport.contains(point.x, point.y)) {
                            canvas.drawCircle(point.x, point.y, this.outerDotRadius, this.dotFillPaint);
                            canvas.drawCircle(point.x, point.y, this.innerDotRadius, this.dotStrokePaint);
                        }
                    }
                }
            }

            // Legend: a color swatch followed by the title of each series.
            if (this.drawSeriesLabels && !this.isEmptyData()) {
                // First pass: finds the tallest title height, the widest title width with its
                // text, and the deepest descent, using the same blank-title rule as the drawing
                // pass.
                int seriesCount = this.data.series.size();
                Rect bounds = new Rect();
                String widestTitle = "";
                int maxWidth = 0;
                float maxHeight = 0.0F;
                float maxDescent = 0.0F;

                for (int index = 0; index < seriesCount; ++index) {
                    String title = ((GraphSeriesItem) this.data.getSeries(index)).title;
                    // A title rejected by SharedHelpers.isBlank is replaced by a localized string plus the
                    // zero-based series index. The measuring and drawing loops apply the same
                    // rule, so the sizes match the drawn text.
                    if (com.bumptech.glide.SharedHelpers.isBlank(title)) {
                        title = String.format(animation.LocaleUtils.currentLocale(), "%s %d", this.getContext().getString(R.string.label_series), index);
                    }
                    this.textPaint.getTextBounds(title, 0, title.length(), bounds);
                    if (maxHeight < (float) bounds.height()) {
                        maxHeight = bounds.height();
                    }

                    if (maxWidth < bounds.width()) {
                        maxWidth = bounds.width();
                        widestTitle = title;
                    }

                    if (maxDescent < (float) Math.abs(bounds.bottom)) {
                        maxDescent = (float) Math.abs(bounds.bottom);
                    }
                }

                float leftInset = 0.0F;
                float widestWidth = (float) maxWidth;
                // Item width is the widest title plus the truncated width of that title's first
                // character, or 0 when no title has any width. Example: 80 plus 9.6 gives 89.
                float itemWidth = 0.0F < widestWidth ? (float) maxWidth + (float) ((int) this.textPaint.measureText(widestTitle, 0, 1)) : 0.0F;
                float halfWidth = widestWidth / 2.0F;
                // The legend starts half the widest title width right of the viewport's left edge,
                // so it stays at the visible left side while the chart scrolls.
                if (0.0F < halfWidth) {
                    leftInset = halfWidth;
                }
                // Each legend item moves right by itemSpacing for its text and by a swatch width
                // plus a gap of dpToPx(8).
                float itemSpacing = bindings.BindingAdapters.dpToPx(this.getContext(), 4) + itemWidth;
                float swatchGap = bindings.BindingAdapters.dpToPx(this.getContext(), 8);

                for (int index = 0; index < seriesCount; ++index) {
                    GraphSeriesItem series = (GraphSeriesItem) this.data.getSeries(index);
                    int color = series.getColor(index);
                    String title = series.title;
                    if (com.bumptech.glide.SharedHelpers.isBlank(title)) {
                        title = String.format(animation.LocaleUtils.currentLocale(), "%s %d", this.getContext().getString(R.string.label_series), index);
                    }

                    Rect titleBounds = new Rect();
                    this.textPaint.getTextBounds(title, 0, title.length(), titleBounds);
                    float start = viewport.left + leftInset;
                    float position = (float) index;
                    // Example: itemSpacing 100, maxHeight 20 and a swatchGap of 24 put the third
                    // item (index 2) at a text offset of start + 200 and a swatch offset of 88, so
                    // its swatch begins at start + 288.
                    float textOffset = itemSpacing * position + start;
                    float swatchOffset = (maxHeight + swatchGap) * position;
                    float swatchLeft = textOffset + swatchOffset;
                    float bottom = maxHeight + this.topOffset + maxDescent;
                    // The swatch is a square whose side is the tallest title height, with its top
                    // at topOffset plus the deepest descent.
                    RectF swatch = new RectF(swatchLeft, this.topOffset + maxDescent, swatchLeft + maxHeight, bottom);
                    Paint legendPaint = this.legendPaint;
                    legendPaint.setColor(color);
                    canvas.drawRect(swatch, legendPaint);
                    // The title begins half an itemSpacing past the swatch's right edge, with its
                    // baseline on the swatch's bottom.
                    canvas.drawText(title, itemSpacing / 2.0F + (textOffset + maxHeight + swatchOffset), bottom, this.textPaint);
                }
            }

        }
    }
}
