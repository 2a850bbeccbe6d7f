// Stands in for datatransport's stored event metadata: a name and a value.
package eventstore

data class EventMetadata(val name: String, val value: String)
