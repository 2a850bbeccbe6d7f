// The name TaskRunnable gives Firestore's stream callback (stubs/app/helper/StreamObserver.kt).
package app.helper

typealias ActionTarget = StreamObserver
