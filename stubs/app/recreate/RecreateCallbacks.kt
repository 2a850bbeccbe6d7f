// The name TaskDispatcher gives androidx.core's ActivityRecreator.LifecycleCheckCallbacks, joined to the stand-in that
// app.concurrent.TaskRunnable's recreate cases cast to.
package app.recreate

typealias RecreateCallbacks = app.recreation.RecreationCallbacks
