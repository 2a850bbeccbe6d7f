// Stands in for WorkManager multiprocess's RemoteDispatcher: the one stand-in remote.RemoteDispatcher under this name.
package multiprocess

typealias RemoteDispatcher = remote.RemoteDispatcher
