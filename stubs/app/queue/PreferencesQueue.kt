// Stands in for firebase-messaging's SharedPreferencesQueue: its items, stored under one key.
package app.queue

import android.content.SharedPreferences

class PreferencesQueue(val preferences: SharedPreferences, val queueKey: String, val separator: String) {
    val queue: MutableCollection<String> = ArrayDeque()
}
