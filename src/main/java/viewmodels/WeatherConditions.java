package viewmodels;

/** The state of the weather conditions shown: whether the panel shows its alert icon. */
public class WeatherConditions {
    public boolean showIcon;

    public boolean shouldShowIcon() {
        return showIcon;
    }
}
