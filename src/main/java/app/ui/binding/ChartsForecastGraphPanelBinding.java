/*
 * Pushes the line graph data set on it into the forecast graph panel on the next binding pass. Two
 * dirty bits drive this: setGraphData sets bit 1, and invalidateAll replaces the flags with bit 2.
 * executeBindings takes and clears the flags under the lock, then hands graphData to the panel if
 * either bit was set.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.lanrarel.simpleweather.controls.graphs.ForecastGraphPanel;

import chart.LineGraphData;
import databinding.DataBindingComponent;
import databinding.ViewDataBinding;

/** "charts_forecastgraphpanel": a forecast chart under its label; the chart shows the graph data set on it. */
public final class ChartsForecastGraphPanelBinding extends ViewDataBinding {
    public final ForecastGraphPanel graphPanel;
    public final AppCompatTextView graphLabel;
    public LineGraphData graphData;
    public long dirtyFlags;

    public ChartsForecastGraphPanelBinding(DataBindingComponent component, View view, ForecastGraphPanel graphPanel, AppCompatTextView graphLabel) {
        super(component, view, 0);
        this.graphPanel = graphPanel;
        this.graphLabel = graphLabel;
    }

    public final void setGraphData(LineGraphData graphData) {
        this.graphData = graphData;
        synchronized (this) {
            // The bit is ORed in, so a pending invalidateAll bit survives a later data change.
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        // Mask 3 covers both bits. For example, flags of 1 after setGraphData or 2 after
        // invalidateAll both push the data, while 0 pushes nothing.
        if ((flags & 3L) != 0) {
            graphPanel.setGraphData(graphData);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a pending bit 1 is dropped, but mask 3 still
            // catches bit 2 and the data is pushed.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
