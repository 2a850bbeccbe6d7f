// Stands in for firebase-perf's ApplicationProcessState.
package app.perfmetrics

enum class AppProcessState { FOREGROUND, BACKGROUND, FOREGROUND_BACKGROUND }
