// Stand-in for androidx.lifecycle.LifecycleRegistry (lifecycle-runtime, an AAR): keeps a state and tells the
// LifecycleEventObservers added to it of each event.
package androidx.lifecycle

class LifecycleRegistry(private val owner: LifecycleOwner) : Lifecycle() {
    private val observers = LinkedHashSet<LifecycleObserver>()
    private var state = State.INITIALIZED

    override val currentState: State
        get() = state

    override fun addObserver(observer: LifecycleObserver) {
        observers.add(observer)
    }

    override fun removeObserver(observer: LifecycleObserver) {
        observers.remove(observer)
    }

    fun handleLifecycleEvent(event: Event) {
        state = event.targetState
        for (observer in observers.toList()) (observer as? LifecycleEventObserver)?.onStateChanged(owner, event)
    }
}
