// Joins the Realtime Database's Change, named here, to its stand-in.
package events

typealias Change = event.Change
