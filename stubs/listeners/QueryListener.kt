// Stands in for the Realtime Database's ValueEventListener, under a second name.
package listeners

typealias QueryListener = dbapi.ValueListener
