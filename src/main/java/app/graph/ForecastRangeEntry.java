package app.graph;

import chart.RangeLabel;

/**
 * One day of the forecast range bars: its date text, weather icon name, high and low (either may be
 * missing) and the day's details.
 */
public class ForecastRangeEntry {
    public String date;
    public String icon;
    public RangeLabel high;
    public RangeLabel low;
    public Object details;
}
