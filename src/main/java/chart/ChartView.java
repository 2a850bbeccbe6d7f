package chart;

import android.content.Context;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;

/**
 * A graph inside a horizontal scroll viewer. viewport is the visible part of the graph, in the
 * graph's pixels; the graph empties it when it redraws, and each scroll redraws the graph.
 */
public abstract class ChartView extends FrameLayout {
    public final RectF viewport = new RectF();
    private final HorizontalScrollView scrollViewer;
    private final GraphBase graph;

    public ChartView(Context context) {
        super(context);
        this.scrollViewer = new HorizontalScrollView(context);
        this.graph = this.createGraph(context);
        this.scrollViewer.addView(this.graph, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        this.scrollViewer.setOnScrollChangeListener((View v, int x, int y, int oldX, int oldY) -> this.graph.invalidate());
        this.addView(this.scrollViewer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public abstract GraphBase createGraph(Context context);

    public View getScrollViewer() {
        return this.scrollViewer;
    }

    public GraphBase getGraph() {
        return this.graph;
    }

    public void setData(GraphData data) {
        this.graph.setData(data);
    }

    public GraphData getData() {
        return this.graph.data;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The graph stretches to the scroll viewer's width, known only after this first pass.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
