/*
 * Keeps the latest CombinedStates in a mutable state flow, changes it with a compare-and-set retry
 * loop and calls listeners after each stored change. The companion's combine builds a new combined
 * value from a source set and an optional mediator set. It merges each of the main, start and end
 * sides with the previous combined value through mergeSide.
 */
package app.concurrent

import app.flow.ForecastHolder
import app.flow.StateFlows
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.Unit
import kotlin.jvm.functions.Function1

class StateHolder {
    val stateFlow = StateFlows.mutable<CombinedStates?>(null)

    val listeners = CopyOnWriteArrayList<Function1<CombinedStates, Unit>>()

    val stateFlowReadOnly = ForecastHolder(stateFlow)

    /**
     * Retries until the reducer's output is stored. If another writer changes the value between
     * the read and compareAndSet, the reducer runs again on the newer value. Returning the same
     * value ends the loop without notifying anyone, and a null result is stored without calling
     * listeners.
     */
    fun updateState(reducer: CombinedStates?.() -> CombinedStates?) {
        while (true) {
            val previous: CombinedStates? = stateFlow.getCurrent()
            val next = reducer(previous)
            if (previous == next) {
                return
            }
            if (stateFlow.compareAndSet(previous, next)) {
                if (next != null) {
                    for (listener in listeners) {
                        listener.invoke(next)
                    }
                }
                return
            }
        }
    }

    companion object {
        @JvmStatic
        fun combine(holder: StateHolder, previous: CombinedStates?, source: StateSet, mediator: StateSet?): CombinedStates {
            // A missing previous value counts as IdleState.DEFAULT for each side.
            val previousMain = previous?.main ?: IdleState.DEFAULT
            val main = mergeSide(previousMain, source.main, source.main, mediator?.main)
            val previousStart = previous?.start ?: IdleState.DEFAULT
            // Every side passes the source's main state as sourceMain, so whether an active start
            // or end side may settle depends on main, not on that side alone.
            val start = mergeSide(previousStart, source.main, source.start, mediator?.start)
            val previousEnd = previous?.end ?: IdleState.DEFAULT
            val end = mergeSide(previousEnd, source.main, source.end, mediator?.end)
            return CombinedStates(main, start, end, source, mediator)
        }

        // The mediator's state wins unless the previous state is still active and nothing has settled.
        @JvmStatic
        fun mergeSide(previous: SideState, sourceMain: SideState, sourceState: SideState, mediatorState: SideState?): SideState {
            // Without a mediator, the source's own side state is used directly and the previous
            // state is ignored.
            if (mediatorState == null) {
                return sourceState
            }

            // For example, a previous Active state with source main Idle and mediator Active stays
            // Active. The same previous state with mediator Failed becomes the failure, and any
            // non-active previous state takes the mediator's state.
            return when (previous) {
                is ActiveState -> when {
                    (sourceMain is IdleState) && (mediatorState is IdleState) -> mediatorState
                    mediatorState is FailedState -> mediatorState
                    else -> previous
                }
                else -> mediatorState
            }
        }
    }
}
