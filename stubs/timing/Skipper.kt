// Stands in for a library check that tells whether a job in a given state is skipped.
package timing

import state.State

interface Skipper {
    fun shouldSkip(jobStatus: State): Boolean
}
