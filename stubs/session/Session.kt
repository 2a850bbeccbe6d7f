// Stands in for a Play services session result that resolves a request under a config.
package session

interface Session {
    fun resolve(request: SessionRequest, config: SessionConfig): Any?
}
