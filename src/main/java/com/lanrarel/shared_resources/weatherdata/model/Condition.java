/*
 * Keeps the current conditions in a mutable bean: temperature, feels-like, the day's high and low,
 * wind speed, direction and Beaufort force, the weather text and icon, and the time of
 * observation. Every field is a reference that stays null until its setter runs. Each
 * Fahrenheit/Celsius and mph/kph pair is held in two independent fields, and nothing converts
 * between them, so the code that fills the object decides both values.
 */
package com.lanrarel.shared_resources.weatherdata.model;

import java.time.ZonedDateTime;

/** The current conditions. */
public class Condition {
    private Float tempF;
    private Float tempC;
    private String weather;
    private String icon;
    /**
     * Any Integer is accepted; the setter neither wraps nor clamps the direction.
     */
    private Integer windDegrees;
    private Float windMph;
    private Float windKph;
    private Float feelslikeF;
    private Float feelslikeC;
    /**
     * The given Beaufort is stored by reference. A Beaufort's scale is fixed when it is built, so
     * a new force needs a new Beaufort passed to the setter.
     */
    private Beaufort beaufort;
    private Float highF;
    private Float highC;
    private Float lowF;
    private Float lowC;
    /**
     * A ZonedDateTime keeps its zone with it, so the observation time needs no separate offset
     * field.
     */
    private ZonedDateTime observationTime;

    public Float getTempF() {
        return tempF;
    }

    public void setTempF(Float tempF) {
        this.tempF = tempF;
    }

    public Float getTempC() {
        return tempC;
    }

    public void setTempC(Float tempC) {
        this.tempC = tempC;
    }

    public String getWeather() {
        return weather;
    }

    public void setWeather(String weather) {
        this.weather = weather;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public Integer getWindDegrees() {
        return windDegrees;
    }

    public void setWindDegrees(Integer windDegrees) {
        this.windDegrees = windDegrees;
    }

    public Float getWindMph() {
        return windMph;
    }

    public void setWindMph(Float windMph) {
        this.windMph = windMph;
    }

    public Float getWindKph() {
        return windKph;
    }

    public void setWindKph(Float windKph) {
        this.windKph = windKph;
    }

    public Float getFeelslikeF() {
        return feelslikeF;
    }

    public void setFeelslikeF(Float feelslikeF) {
        this.feelslikeF = feelslikeF;
    }

    public Float getFeelslikeC() {
        return feelslikeC;
    }

    public void setFeelslikeC(Float feelslikeC) {
        this.feelslikeC = feelslikeC;
    }

    public Beaufort getBeaufort() {
        return beaufort;
    }

    public void setBeaufort(Beaufort beaufort) {
        this.beaufort = beaufort;
    }

    public Float getHighF() {
        return highF;
    }

    public void setHighF(Float highF) {
        this.highF = highF;
    }

    public Float getHighC() {
        return highC;
    }

    public void setHighC(Float highC) {
        this.highC = highC;
    }

    public Float getLowF() {
        return lowF;
    }

    public void setLowF(Float lowF) {
        this.lowF = lowF;
    }

    public Float getLowC() {
        return lowC;
    }

    public void setLowC(Float lowC) {
        this.lowC = lowC;
    }

    public ZonedDateTime getObservationTime() {
        return observationTime;
    }

    public void setObservationTime(ZonedDateTime observationTime) {
        this.observationTime = observationTime;
    }
}
