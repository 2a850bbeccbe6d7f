// Stands in for Firebase's DelegatingScheduledExecutorService task: the future it completes.
package app.helper

class FutureHolder(val future: Any)
