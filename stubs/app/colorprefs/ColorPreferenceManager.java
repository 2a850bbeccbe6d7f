// Stands in for the colour picker's preference manager: one instance over its preferences file.
package app.colorprefs;

import android.content.Context;
import android.content.SharedPreferences;

public class ColorPreferenceManager {
    public static ColorPreferenceManager instance;
    public final SharedPreferences preferences;

    public ColorPreferenceManager(Context context) {
        preferences = context.getSharedPreferences("com.skydoves.colorpickerpreference", Context.MODE_PRIVATE);
    }
}
