// Stands in for gRPC's Status: code 0 is OK.
package app.rpc

class CallStatus(val code: Int, val description: String?) {
    fun isOk(): Boolean = code == 0

    override fun toString(): String = "Status{code=$code, description=$description}"
}
