package details;

/** The details of the weather shown on the main screen; while there are some, the wide screen shows its image. */
public class WeatherDetails {
}
