// Stands in for kotlinx.coroutines' StateFlowImpl (J9.m0_2's mutable form): a value set by compare-and-set.
package app.flow

import J9.m0_2
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicReference

class MutableValue<T>(initial: T) : m0_2 {
    private val value = AtomicReference(initial)
    private val watchers = CopyOnWriteArrayList<Runnable>()

    fun getCurrent(): T = value.get()

    fun compareAndSet(expect: T, update: T): Boolean {
        // Matches expect by reference, unlike StateFlow's compareAndSet, which compares with
        // equals.
        if (!value.compareAndSet(expect, update)) {
            return false
        }
        if (expect != update) {
            for (watcher in watchers) {
                watcher.run()
            }
        }
        return true
    }

    override fun getValue(): Any? = getCurrent()

    override fun watch(listener: Runnable) {
        watchers.add(listener)
    }

    override fun unwatch(listener: Runnable) {
        watchers.remove(listener)
    }
}
