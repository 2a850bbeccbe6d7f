package model;

/** A location's name, its current conditions as the condition panel shows them, and its air quality and wind (Beaufort) details. */
public class LocationModel {
    public String name;
    public AqiDetails aqiData;
    public BeaufortDetails beaufortData;
    public java.util.LinkedHashMap<String, String> details;
    public String title;
    public String header;
    public String subtitle;
    public String value;
    public String condition;
    public String description;
    public String summary;
    public String footer;
    public boolean footerEnabled;
}
