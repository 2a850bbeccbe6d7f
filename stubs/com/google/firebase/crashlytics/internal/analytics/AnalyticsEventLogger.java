// Stand-in for Crashlytics' AnalyticsEventLogger: logEvent, here only of app exceptions (MultiTypeHolder's event logger role).
package com.google.firebase.crashlytics.internal.analytics;

import android.os.Bundle;

public interface AnalyticsEventLogger {
    void logEvent(Bundle params);
}
