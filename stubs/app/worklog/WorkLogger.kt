// Stands in for WorkManager's Logger: the one logger stand-in, app.logging.Logger.
package app.worklog

typealias WorkLogger = app.logging.Logger
