// Stands in for firebase-perf's DeviceCacheManager: its preferences, opened once a context is known.
package app.perf

import android.content.SharedPreferences

class PrefsHolder {
    var prefs: SharedPreferences? = null
}
