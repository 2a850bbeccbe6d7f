/*
 * Keeps one hour's forecast in a mutable bean, with each field null until set. Unlike Forecast, it
 * has only a highF/highC pair and no low pair, and it holds wind speed and direction directly.
 * Further detail goes in the shared ForecastExtras. Its date is a ZonedDateTime, so each hour
 * keeps its zone.
 */
package com.lanrarel.shared_resources.weatherdata.model;

import java.time.ZonedDateTime;

/** The forecast of one hour. */
public class HourlyForecast {
    private ZonedDateTime date;
    /**
     * An hour has a single temperature pair here; a reader that expects Forecast's low fields will
     * find none.
     */
    private Float highF;
    private Float highC;
    private String condition;
    private String icon;
    private Integer windDegrees;
    private Float windMph;
    private Float windKph;
    private ForecastExtras extras;

    public ZonedDateTime getDate() {
        return date;
    }

    public void setDate(ZonedDateTime date) {
        this.date = date;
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

    public String getCondition() {
        return condition;
    }

    public void setCondition(String condition) {
        this.condition = condition;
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

    public ForecastExtras getExtras() {
        return extras;
    }

    public void setExtras(ForecastExtras extras) {
        this.extras = extras;
    }
}
