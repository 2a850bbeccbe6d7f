// Stands in for a WorkManager request sent to the remote process.
package work

class RemoteRequest(val id: String)
