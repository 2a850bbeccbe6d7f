// Stands in for PerfMark's trace scope: begin and the scope object closed after the traced section.
package tracing

object TraceScope {
    @JvmField
    val impl = Any()

    @JvmStatic
    fun begin() {
    }
}
