// Stands in for gRPC's Metadata.Key.
package app.rpc

class HeaderKey(val name: String, val marshaller: Any)
