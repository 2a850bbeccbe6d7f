// Stands in for firebase-perf's TraceMetric.Builder.
package app.perfmetrics

class StartupMetricBuilder(val name: String) {
    fun build(): Any = StartupMetric(name)
}
