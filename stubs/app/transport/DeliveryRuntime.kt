// The name TaskRunnable gives datatransport's TransportRuntime (stubs/transport/EventPipeline.kt).
package app.transport

typealias DeliveryRuntime = transport.EventPipeline
