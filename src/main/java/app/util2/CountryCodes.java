package app.util2;

public abstract class CountryCodes {
  public static final String[] TAX_FREE_COUNTRIES = {"BS", "BZ", "KY", "PR", "PW", "US"};
}
