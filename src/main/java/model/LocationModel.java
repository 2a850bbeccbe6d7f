package model;

/** A location's name and its air quality and wind (Beaufort) details. */
public class LocationModel {
    public String name;
    public AqiDetails aqiData;
    public BeaufortDetails beaufortData;
    public java.util.LinkedHashMap<String, String> details;
}
