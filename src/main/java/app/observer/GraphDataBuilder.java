/*
 * Turns lists of forecasts into line chart data for the chance of precipitation. Each forecast
 * becomes one point, valued at its pop percentage and labelled with its date, and all points go
 * into one series drawn in a fixed color. The daily and hourly setters differ only in the date
 * pattern, and both replace graphData, which callers read afterwards. createSummary is separate
 * and gives the text above the daily chart.
 */
package app.observer;

import android.content.Context;

import com.lanrarel.shared_resources.weatherdata.model.Forecast;

import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import chart.DataPoint;
import chart.GraphData;
import chart.GraphSeriesItem;
import chart.LineGraphData;
import chart.RangeLabel;

/** Builds the precipitation charts: the chance of precipitation of each day or hour. */
public class GraphDataBuilder {
    private static final int PRECIPITATION_COLOR = 0xFF599EF3;

    private final Context context;

    public GraphData graphData;

    public GraphDataBuilder(Context context) {
        this.context = context;
    }

    /** The summary above the daily chart: the first day's condition. */
    public static CharSequence createSummary(Context context, Forecast today) {
        // Returns empty text when the day or its condition is missing.
        return today != null && today.getCondition() != null ? today.getCondition() : "";
    }

    /** One point per day, from the first day on. */
    public void setForecastGraphData(Forecast today, List<Forecast> forecasts) {
        // today is not used. Every forecast in the list becomes a point, labelled with a short
        // weekday name such as Mon.
        graphData = build(forecasts, DateTimeFormatter.ofPattern("eee", Locale.getDefault()));
    }

    /** One point per hour. */
    public void setHourlyGraphData(List<Forecast> forecasts) {
        // Labels are hours such as 3 PM, in the default locale.
        graphData = build(forecasts, DateTimeFormatter.ofPattern("h a", Locale.getDefault()));
    }

    private static LineGraphData build(List<Forecast> forecasts, DateTimeFormatter labelFormat) {
        List<DataPoint> points = new ArrayList<>();
        for (Forecast forecast : forecasts) {
            Integer pop = forecast.getExtras() != null ? forecast.getExtras().getPop() : null;
            // A missing pop counts as 0, so the point sits at 0 with the text 0%. For example, pop
            // 40 gives the value 40 and the text 40%.
            int value = pop != null ? pop : 0;
            // A forecast without a date gets an empty label.
            String label = forecast.getDate() != null ? forecast.getDate().format(labelFormat) : "";
            DataPoint point = new DataPoint(label, new RangeLabel(value + "%", value));
            point.xLabel = label;
            points.add(point);
        }
        // An empty list still yields a series, just with no points.
        return new LineGraphData(new GraphSeriesItem(null, points, PRECIPITATION_COLOR));
    }
}
