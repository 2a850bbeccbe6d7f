// Stands in for WorkManager's Configuration: the executor background work runs on and the clock it reads.
package work

import java.time.Clock
import java.util.concurrent.Executor

class Configuration(val taskExecutor: Executor, val clock: Clock = Clock.systemUTC())
