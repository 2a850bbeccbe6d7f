// Stands in for WorkManager's deduped mapped LiveData: the mapper, the last value and where it goes.
package app.mapping

import java.util.function.Function

class MappedValue(val mapper: Function<Any?, Any?>, val output: ValueOutput) {
    val lock = Any()
    var current: Any? = null
}
