// Stands in for the Realtime Database's EventRegistration: the repo it listens on.
package database

interface EventRegistration {
    val repo: Any?
}
