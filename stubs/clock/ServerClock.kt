// Joins the Realtime Database's Clock, named here, to its stand-in.
package clock

typealias ServerClock = utilities.Clock
