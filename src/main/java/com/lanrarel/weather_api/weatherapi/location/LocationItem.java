/*
 * Carries one search result as a mutable bean. Each of its six private fields has a getter and a
 * setter that read or store it unchanged, and the boxed types let any field stay null until it is
 * set.
 */
package com.lanrarel.weather_api.weatherapi.location;

/** One result of a WeatherAPI.com location search. */
public class LocationItem {
    private Long id;
    private String name;
    private String region;
    private String country;
    /**
     * The coordinates are Double rather than float, so they keep double precision.
     */
    private Double lat;
    private Double lon;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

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
}
