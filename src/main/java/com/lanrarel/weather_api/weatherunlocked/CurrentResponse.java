/*
 * Holds one reading of current conditions as plain mutable fields, each reached through a getter
 * and setter pair that only stores or returns it. Every field is a boxed type, so a value missing
 * from the data stays null instead of becoming 0, and unboxing one into a primitive, as in float
 * arithmetic, throws NullPointerException on null. The same quantity appears in several units in
 * separate fields, and nothing here keeps them in step: setting tempC leaves tempF as it was.
 */
package com.lanrarel.weather_api.weatherunlocked;

/** The WeatherUnlocked current-conditions response. */
public class CurrentResponse {
    /**
     * Coordinates are Double while the measurements are Float, so they keep more precision;
     * nothing checks their range.
     */
    private Double lat;
    private Double lon;
    private Float tempF;
    private Float tempC;
    private String wxDesc;
    /**
     * wxCode and wxDesc are stored separately, exactly as given; this class holds no mapping from
     * one to the other.
     */
    private Integer wxCode;
    private Float winddirDeg;
    private Float windspdMph;
    private Float windspdKmh;
    private Float windspdMs;
    private Float feelslikeF;
    private Float feelslikeC;
    /**
     * A percentage kept as a Float, so fractional values pass through unchanged; no bound to
     * 0..100 is enforced.
     */
    private Float humidPct;
    private Float slpMb;
    private Float slpIn;
    private Float visMi;
    private Float visKm;

    public Double getLat() {
        return lat;
    }

    public void setLat(Double lat) {
        this.lat = lat;
    }

    public Double getLon() {
        return lon;
    }

    public void setLon(Double lon) {
        this.lon = lon;
    }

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

    public String getWxDesc() {
        return wxDesc;
    }

    public void setWxDesc(String wxDesc) {
        this.wxDesc = wxDesc;
    }

    public Integer getWxCode() {
        return wxCode;
    }

    public void setWxCode(Integer wxCode) {
        this.wxCode = wxCode;
    }

    public Float getWinddirDeg() {
        return winddirDeg;
    }

    public void setWinddirDeg(Float winddirDeg) {
        this.winddirDeg = winddirDeg;
    }

    public Float getWindspdMph() {
        return windspdMph;
    }

    public void setWindspdMph(Float windspdMph) {
        this.windspdMph = windspdMph;
    }

    public Float getWindspdKmh() {
        return windspdKmh;
    }

    public void setWindspdKmh(Float windspdKmh) {
        this.windspdKmh = windspdKmh;
    }

    public Float getWindspdMs() {
        return windspdMs;
    }

    public void setWindspdMs(Float windspdMs) {
        this.windspdMs = windspdMs;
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

    public Float getHumidPct() {
        return humidPct;
    }

    public void setHumidPct(Float humidPct) {
        this.humidPct = humidPct;
    }

    public Float getSlpMb() {
        return slpMb;
    }

    public void setSlpMb(Float slpMb) {
        this.slpMb = slpMb;
    }

    public Float getSlpIn() {
        return slpIn;
    }

    public void setSlpIn(Float slpIn) {
        this.slpIn = slpIn;
    }

    public Float getVisMi() {
        return visMi;
    }

    public void setVisMi(Float visMi) {
        this.visMi = visMi;
    }

    public Float getVisKm() {
        return visKm;
    }

    public void setVisKm(Float visKm) {
        this.visKm = visKm;
    }
}
