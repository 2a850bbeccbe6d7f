// Stands in for gRPC's Metadata: the request headers.
package rpc

class Headers : LinkedHashMap<String, String>()
