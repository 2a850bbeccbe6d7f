// Stands in for the merged continuation that follows the connected-wear-nodes answer: the one continuation that does
// it, app.task.TaskDispatcher2.
package tasks

typealias TaskContinuations = app.task.TaskDispatcher2
