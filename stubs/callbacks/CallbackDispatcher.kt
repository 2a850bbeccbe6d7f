// Stands in for the continuation that reads a location availability answer: true when location is available.
package callbacks

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task

class CallbackDispatcher(private val kind: Int) : Continuation<Any?, Any?> {
    override fun then(task: Task<Any?>): Any? = task.exception == null && task.result == true
}
