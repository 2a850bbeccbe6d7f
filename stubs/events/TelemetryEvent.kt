// Stands in for datatransport's Event: a payload, its priority and product data.
package events

class TelemetryEvent(val payload: Any?, val priority: EventPriority, val productData: Any?)
