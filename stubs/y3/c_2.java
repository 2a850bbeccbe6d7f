// Stand-in for Firebase's AnalyticsConnector under its short name: logEvent (a) (MultiTypeHolder's event logger role).
package y3;

import android.os.Bundle;

public interface c_2 {
    void a(String origin, String name, Bundle params);
}
