// The name TaskRunnable gives datatransport's Priority (stubs/eventpriority/EventPriority.kt).
package app.delivery

typealias DeliveryPriority = eventpriority.EventPriority
