// Stands in for datatransport's TransportContext: the one stand-in transport.EventContext.
package transport

typealias TransportContext = EventContext
