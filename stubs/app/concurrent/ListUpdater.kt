// Stands in for androidx.paging's differ step that a suspended list update resumes (presentNewList).
package app.concurrent

import kotlin.coroutines.Continuation

fun interface ListUpdater {
    fun update(value: Any?, continuation: Continuation<Any?>): Any?
}
