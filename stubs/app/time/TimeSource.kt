// Stands in for Crashlytics' CurrentTimeProvider (only the type is used).
package app.time

interface TimeSource
