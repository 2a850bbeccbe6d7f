// Stands in for WorkManager multiprocess's IWorkManagerImplCallback: the one stand-in remote.RemoteCallback under this name.
package multiprocess

typealias RemoteCallback = remote.RemoteCallback
