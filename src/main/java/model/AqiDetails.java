/*
 * A plain holder of one air quality reading; the six pollutant fields are boxed, so a missing one
 * stays null, while the int fields default to 0.
 */
package model;

/** Air quality of a location or a forecast day. */
public class AqiDetails {
    public String level;
    public String description;
    public String source;
    public String title;
    public String subtitle;
    public int color;
    public int index;
    public int progress;
    public int indexColor;
    public Integer firstPollutant;
    public Integer secondPollutant;
    public Integer thirdPollutant;
    public Integer fourthPollutant;
    public Integer fifthPollutant;
    public Integer sixthPollutant;
}
