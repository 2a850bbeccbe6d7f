// Stands in for Crashlytics' StackTraceTrimmingStrategy.
package stacks

fun interface StackTrimmer {
    fun trimStackTrace(element: Array<StackTraceElement>): Array<StackTraceElement>
}
