/*
 * Describes one slice of a forecast day as plain mutable fields with matching getter and setter
 * pairs that neither convert nor check values. Each item carries its own date text next to its
 * time number, so it can be read apart from its parent DaysItem. All fields are boxed, so anything
 * missing stays null, and unboxing time or a Float into a primitive on null throws
 * NullPointerException.
 */
package com.lanrarel.weather_api.weatherunlocked;

/** One timeframe of a WeatherUnlocked forecast day; time is hours and minutes as a number (0, 300 ... 2100). */
public class TimeframesItem {
    /**
     * The date is repeated in every timeframe; nothing ties it to the parent day's date, so the
     * two differ whenever the data does.
     */
    private String date;
    /**
     * To split the number, divide by 100 for the hours and take the remainder for the minutes:
     * 2100 gives 21 and 0, and 300 gives 3 and 0.
     */
    private Integer time;
    private Float tempF;
    private Float tempC;
    private String wxDesc;
    private Integer wxCode;
    private Float winddirDeg;
    private Float windspdMph;
    private Float windspdKmh;
    /**
     * Gust has its own fields beside windspd; nothing here keeps the gust value at or above the
     * speed.
     */
    private Float windgstMph;
    private Float windgstKmh;
    private Float humidPct;
    /**
     * Like humidPct, a Float percentage with no bounds enforced.
     */
    private Float cloudtotPct;
    private Float slpMb;
    private Float slpIn;
    private Float dewpointF;
    private Float dewpointC;
    private Float feelslikeF;
    private Float feelslikeC;
    /**
     * Unlike the other percentages here, probPrecipPct is a String, so it must be parsed before
     * any arithmetic; Float.parseFloat on text that is not a number throws NumberFormatException.
     */
    private String probPrecipPct;
    private Float visMi;
    private Float visKm;
    /**
     * Precipitation and snow sit in separate fields per unit with no conversion between them, so
     * setting precipMm leaves precipIn unchanged.
     */
    private Float precipMm;
    private Float precipIn;
    private Float snowMm;
    private Float snowIn;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public Integer getTime() {
        return time;
    }

    public void setTime(Integer time) {
        this.time = time;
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

    public Float getWindgstMph() {
        return windgstMph;
    }

    public void setWindgstMph(Float windgstMph) {
        this.windgstMph = windgstMph;
    }

    public Float getWindgstKmh() {
        return windgstKmh;
    }

    public void setWindgstKmh(Float windgstKmh) {
        this.windgstKmh = windgstKmh;
    }

    public Float getHumidPct() {
        return humidPct;
    }

    public void setHumidPct(Float humidPct) {
        this.humidPct = humidPct;
    }

    public Float getCloudtotPct() {
        return cloudtotPct;
    }

    public void setCloudtotPct(Float cloudtotPct) {
        this.cloudtotPct = cloudtotPct;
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

    public Float getDewpointF() {
        return dewpointF;
    }

    public void setDewpointF(Float dewpointF) {
        this.dewpointF = dewpointF;
    }

    public Float getDewpointC() {
        return dewpointC;
    }

    public void setDewpointC(Float dewpointC) {
        this.dewpointC = dewpointC;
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

    public String getProbPrecipPct() {
        return probPrecipPct;
    }

    public void setProbPrecipPct(String probPrecipPct) {
        this.probPrecipPct = probPrecipPct;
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

    public Float getPrecipMm() {
        return precipMm;
    }

    public void setPrecipMm(Float precipMm) {
        this.precipMm = precipMm;
    }

    public Float getPrecipIn() {
        return precipIn;
    }

    public void setPrecipIn(Float precipIn) {
        this.precipIn = precipIn;
    }

    public Float getSnowMm() {
        return snowMm;
    }

    public void setSnowMm(Float snowMm) {
        this.snowMm = snowMm;
    }

    public Float getSnowIn() {
        return snowIn;
    }

    public void setSnowIn(Float snowIn) {
        this.snowIn = snowIn;
    }
}
