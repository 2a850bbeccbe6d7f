// Stands in for grpc-okhttp's transport state: its lock and the headers written with their path.
package transport

import rpc.Headers

class StreamState {
    @JvmField
    val lock = Any()

    var path: String? = null
    var headers: Headers? = null

    companion object {
        @JvmStatic
        fun writeHeaders(state: StreamState, headers: Headers, path: String) {
            state.headers = headers
            state.path = path
        }
    }
}
