/*
 * Returns the JVM default locale used for formatting numbers, dates and similar values.
 */
package app.util2;

import java.util.Locale;

public abstract class DefaultLocales {
  public static Locale getFormatLocale() {
    return Locale.getDefault(Locale.Category.FORMAT);
  }
}
