/*
 * Holds a fixed array of six two-letter country codes in alphabetical order.
 */
package app.util2;

public abstract class CountryCodes {
  public static final String[] FAHRENHEIT_COUNTRIES = {"BS", "BZ", "KY", "PR", "PW", "US"};
}
