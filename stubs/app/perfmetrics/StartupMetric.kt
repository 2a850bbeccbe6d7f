// Stands in for firebase-perf's TraceMetric.
package app.perfmetrics

class StartupMetric(val name: String)
