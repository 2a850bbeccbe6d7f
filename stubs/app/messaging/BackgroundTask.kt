// Stands in for play-services-tasks' callable run by Tasks.call.
package app.messaging

fun interface BackgroundTask {
    fun execute(): Any?
}
