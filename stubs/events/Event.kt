// Stands in for a library event.
package events

class Event(val name: String)
