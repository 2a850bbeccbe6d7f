// Stands in for datatransport's Priority: the one stand-in eventpriority.EventPriority.
package events

typealias EventPriority = eventpriority.EventPriority
