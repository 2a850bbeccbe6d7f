// Stands in for firebase-appcheck's Logger: the log tag.
package app.dispatch

object AppCheckLog {
    val logger = Logger("FirebaseAppCheck")

    class Logger(val tag: String)
}
