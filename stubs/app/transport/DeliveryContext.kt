// The name TaskRunnable gives datatransport's TransportContext (stubs/transport/EventContext.kt).
package app.transport

typealias DeliveryContext = transport.EventContext
