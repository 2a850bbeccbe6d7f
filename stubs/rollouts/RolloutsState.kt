// Stands in for Firebase's RolloutsState.
package rollouts

class RolloutsState(val rolloutAssignments: Set<*>)
