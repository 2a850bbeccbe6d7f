package settings;

import android.content.SharedPreferences;

/** The preferences that turn the weather-now cards on and off. */
public final class FeatureFlagChecker {
    public static SharedPreferences preferences;

    private FeatureFlagChecker() {
    }

    /** Whether the weather screens show the background image (on by default). */
    public static boolean isEnabled() {
        return preferences.getBoolean("key_feature_bgimage", true);
    }
}
