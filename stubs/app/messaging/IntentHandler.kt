// Stands in for firebase-messaging's intent handler.
package app.messaging

import android.content.Intent

fun interface IntentHandler {
    fun handle(intent: Intent)
}
