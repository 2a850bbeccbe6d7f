/*
 * Keeps a place's name, coordinates and tzLong in a mutable bean. The coordinates are boxed
 * Doubles, null until set, and no setter checks their range.
 */
package com.lanrarel.shared_resources.weatherdata.model;

/** The place a Weather belongs to. */
public class Location {
    private String name;
    private Double latitude;
    private Double longitude;
    /**
     * Kept as a plain String; nothing here parses or checks it.
     */
    private String tzLong;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public String getTzLong() {
        return tzLong;
    }

    public void setTzLong(String tzLong) {
        this.tzLong = tzLong;
    }
}
