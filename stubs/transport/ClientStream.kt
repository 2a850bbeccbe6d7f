// Stands in for grpc-okhttp's client stream: its method, whether it sends by GET, and its transport state.
package transport

class ClientStream(@JvmField val method: Method) {
    @JvmField
    var useGet = false

    @JvmField
    val state = StreamState()

    class Method(@JvmField val fullName: String)
}
