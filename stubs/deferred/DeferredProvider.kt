// Stands in for firebase-components' Provider that becomes available later.
package deferred

interface DeferredProvider
