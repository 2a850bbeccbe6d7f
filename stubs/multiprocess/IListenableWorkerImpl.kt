// Stands in for WorkManager multiprocess's IListenableWorkerImpl: the one stand-in remote.WorkerService under this name.
package multiprocess

typealias IListenableWorkerImpl = remote.WorkerService
