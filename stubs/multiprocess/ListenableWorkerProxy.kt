// Stands in for WorkManager multiprocess's IListenableWorkerImpl.Stub.Proxy: the one stand-in remote.WorkerServiceProxy under this name.
package multiprocess

typealias ListenableWorkerProxy = remote.WorkerServiceProxy
