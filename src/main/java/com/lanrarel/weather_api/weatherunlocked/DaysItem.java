/*
 * Describes one forecast day: its date text, its daily extremes and totals as boxed Floats, and
 * the list of finer timeframes within it. Setters store values and getters return them unchanged,
 * so whatever fills the object decides its contents; nothing is computed or validated here. Any
 * missing value reads as null, the timeframes list included, so code that walks the timeframes
 * must handle null as well as an empty list.
 */
package com.lanrarel.weather_api.weatherunlocked;

import java.util.List;

/** One day of a WeatherUnlocked forecast ("dd/MM/yyyy") with its timeframes. */
public class DaysItem {
    /**
     * The date stays text; callers that need a date object parse it themselves, and a malformed
     * string is kept as it came.
     */
    private String date;
    /**
     * Each max and min pair is two independent fields, so a day can hold tempMinC above tempMaxC
     * without complaint; code that draws a range cannot rely on their order.
     */
    private Float tempMaxF;
    private Float tempMaxC;
    private Float tempMinF;
    private Float tempMinC;
    private Float humidMaxPct;
    private Float humidMinPct;
    private Float slpMaxMb;
    private Float slpMinMb;
    private Float slpMaxIn;
    private Float slpMinIn;
    private Float windspdMaxMph;
    private Float windspdMaxKmh;
    private Float windgstMaxMph;
    private Float windgstMaxKmh;
    /**
     * probPrecipPct is a Float here, while a TimeframesItem keeps the value of the same name as a
     * String, so comparing the two needs a parse first.
     */
    private Float probPrecipPct;
    private Float precipTotalMm;
    private Float precipTotalIn;
    private Float snowTotalMm;
    private Float snowTotalIn;
    /**
     * Held by reference: getTimeframes returns this same list and setTimeframes stores the
     * caller's list without copying it, so a change made through either side shows in both.
     */
    private List<TimeframesItem> timeframes;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public Float getTempMaxF() {
        return tempMaxF;
    }

    public void setTempMaxF(Float tempMaxF) {
        this.tempMaxF = tempMaxF;
    }

    public Float getTempMaxC() {
        return tempMaxC;
    }

    public void setTempMaxC(Float tempMaxC) {
        this.tempMaxC = tempMaxC;
    }

    public Float getTempMinF() {
        return tempMinF;
    }

    public void setTempMinF(Float tempMinF) {
        this.tempMinF = tempMinF;
    }

    public Float getTempMinC() {
        return tempMinC;
    }

    public void setTempMinC(Float tempMinC) {
        this.tempMinC = tempMinC;
    }

    public Float getHumidMaxPct() {
        return humidMaxPct;
    }

    public void setHumidMaxPct(Float humidMaxPct) {
        this.humidMaxPct = humidMaxPct;
    }

    public Float getHumidMinPct() {
        return humidMinPct;
    }

    public void setHumidMinPct(Float humidMinPct) {
        this.humidMinPct = humidMinPct;
    }

    public Float getSlpMaxMb() {
        return slpMaxMb;
    }

    public void setSlpMaxMb(Float slpMaxMb) {
        this.slpMaxMb = slpMaxMb;
    }

    public Float getSlpMinMb() {
        return slpMinMb;
    }

    public void setSlpMinMb(Float slpMinMb) {
        this.slpMinMb = slpMinMb;
    }

    public Float getSlpMaxIn() {
        return slpMaxIn;
    }

    public void setSlpMaxIn(Float slpMaxIn) {
        this.slpMaxIn = slpMaxIn;
    }

    public Float getSlpMinIn() {
        return slpMinIn;
    }

    public void setSlpMinIn(Float slpMinIn) {
        this.slpMinIn = slpMinIn;
    }

    public Float getWindspdMaxMph() {
        return windspdMaxMph;
    }

    public void setWindspdMaxMph(Float windspdMaxMph) {
        this.windspdMaxMph = windspdMaxMph;
    }

    public Float getWindspdMaxKmh() {
        return windspdMaxKmh;
    }

    public void setWindspdMaxKmh(Float windspdMaxKmh) {
        this.windspdMaxKmh = windspdMaxKmh;
    }

    public Float getWindgstMaxMph() {
        return windgstMaxMph;
    }

    public void setWindgstMaxMph(Float windgstMaxMph) {
        this.windgstMaxMph = windgstMaxMph;
    }

    public Float getWindgstMaxKmh() {
        return windgstMaxKmh;
    }

    public void setWindgstMaxKmh(Float windgstMaxKmh) {
        this.windgstMaxKmh = windgstMaxKmh;
    }

    public Float getProbPrecipPct() {
        return probPrecipPct;
    }

    public void setProbPrecipPct(Float probPrecipPct) {
        this.probPrecipPct = probPrecipPct;
    }

    public Float getPrecipTotalMm() {
        return precipTotalMm;
    }

    public void setPrecipTotalMm(Float precipTotalMm) {
        this.precipTotalMm = precipTotalMm;
    }

    public Float getPrecipTotalIn() {
        return precipTotalIn;
    }

    public void setPrecipTotalIn(Float precipTotalIn) {
        this.precipTotalIn = precipTotalIn;
    }

    public Float getSnowTotalMm() {
        return snowTotalMm;
    }

    public void setSnowTotalMm(Float snowTotalMm) {
        this.snowTotalMm = snowTotalMm;
    }

    public Float getSnowTotalIn() {
        return snowTotalIn;
    }

    public void setSnowTotalIn(Float snowTotalIn) {
        this.snowTotalIn = snowTotalIn;
    }

    public List<TimeframesItem> getTimeframes() {
        return timeframes;
    }

    public void setTimeframes(List<TimeframesItem> timeframes) {
        this.timeframes = timeframes;
    }
}
