/*
 * Gathers what is known about one location into one mutable object: the Location, the current
 * Condition and Atmosphere, the daily and hourly forecast lists, the source, summary and details
 * texts, the update time, ttl and a MoonPhaseDetails. Each part is held by reference. Every getter
 * returns the stored object or list itself, so a caller that changes what it gets also changes
 * this Weather.
 */
package com.lanrarel.shared_resources.weatherdata.model;

import java.time.ZonedDateTime;
import java.util.List;

/** The weather of one location as the app keeps and shows it. */
public class Weather {
    private Location location;
    private ZonedDateTime updateTime;
    /**
     * Both lists are stored exactly as passed, which may be null or empty; no order is enforced
     * here.
     */
    private List<Forecast> forecast;
    private List<HourlyForecast> hrForecast;
    private Condition condition;
    private Atmosphere atmosphere;
    /**
     * A primitive int, so it reads 0 until set, while every other field reads null.
     */
    private int ttl;
    private String source;
    private String summary;
    private String details;
    /**
     * Referred to by its full name because the type lives outside this package.
     */
    private app.weather.model.MoonPhaseDetails moonPhase;

    public Location getLocation() {
        return location;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    public ZonedDateTime getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(ZonedDateTime updateTime) {
        this.updateTime = updateTime;
    }

    public List<Forecast> getForecast() {
        return forecast;
    }

    public void setForecast(List<Forecast> forecast) {
        this.forecast = forecast;
    }

    public List<HourlyForecast> getHrForecast() {
        return hrForecast;
    }

    public void setHrForecast(List<HourlyForecast> hrForecast) {
        this.hrForecast = hrForecast;
    }

    public Condition getCondition() {
        return condition;
    }

    public void setCondition(Condition condition) {
        this.condition = condition;
    }

    public Atmosphere getAtmosphere() {
        return atmosphere;
    }

    public void setAtmosphere(Atmosphere atmosphere) {
        this.atmosphere = atmosphere;
    }

    public int getTtl() {
        return ttl;
    }

    public void setTtl(int ttl) {
        this.ttl = ttl;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public app.weather.model.MoonPhaseDetails getMoonPhase() {
        return moonPhase;
    }

    public void setMoonPhase(app.weather.model.MoonPhaseDetails moonPhase) {
        this.moonPhase = moonPhase;
    }
}
