// Stand-in for Crashlytics' AnalyticsEventLogger under its short name (MultiTypeHolder's event logger role).
package L3;

import android.os.Bundle;

public interface a_2 {
    void C(Bundle params);
}
