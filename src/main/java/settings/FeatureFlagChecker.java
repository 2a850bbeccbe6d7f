package settings;

import android.content.SharedPreferences;

/** The preferences that turn the weather-now cards on and off. */
public final class FeatureFlagChecker {
    public static SharedPreferences preferences;

    private FeatureFlagChecker() {
    }
}
