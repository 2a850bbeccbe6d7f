package forecast;

/** One hour of the hourly forecast list, as its row shows it. */
public class HourlyForecastEntry {
    public String description;
    public String conditionIcon;
    public String highLabel;
    public String lowLabel;
    public int lowIconRotation;
    public String windLabel;
}
