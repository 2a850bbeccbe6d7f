// Stand-in for Firebase's AnalyticsConnector under its short name: logEvent (MultiTypeHolder's event logger role).
package y3;

import android.os.Bundle;

public interface c_2 {
    void logEvent(String origin, String name, Bundle params);
}
