package chart;

/** One row of a forecast range list: its title, icon, value and subtitle labels and a percent. */
public class ForecastRangeEntry {
    public String title;
    public String icon;
    public RangeLabel valueLabel;
    public RangeLabel subtitleLabel;
    public Integer percent;
}
