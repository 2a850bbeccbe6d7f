// Stands in for Firebase's executor wrapper: an executor service with its kind.
package app.executors

import java.util.concurrent.ExecutorService

class ExecutorWrapper(val executor: ExecutorService, val kind: Int)
