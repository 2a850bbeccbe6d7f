// Stands in for Crashlytics' Settings.SessionData: its event and session limits.
package app.sessions

class SessionLimits(val maxCustomExceptionEvents: Int, val maxCompleteSessionsCount: Int, val flags: Byte)
