// Stands in for androidx.core's ActivityRecreator.LifecycleCheckCallbacks under the name TaskDispatcher gives it:
// the same class TaskRunnable reads, so the token it sets reaches the callbacks registered.
package app.recreate

typealias RecreateCallbacks = app.recreation.RecreationCallbacks
