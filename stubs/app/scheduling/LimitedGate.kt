// The second name TaskRunnable gives Firestore's ThrottledForwardingExecutor (Gate).
package app.scheduling

typealias LimitedGate = Gate
