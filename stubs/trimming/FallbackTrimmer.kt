// Stands in for Crashlytics' fallback trimming: keeps the first and last frames up to a count.
package trimming

import stacks.StackTrimmer

class FallbackTrimmer(private val maximumStackSize: Int) : StackTrimmer {
    override fun trimStackTrace(element: Array<StackTraceElement>): Array<StackTraceElement> {
        if (element.size <= maximumStackSize) return element
        val head = maximumStackSize / 2
        return element.copyOfRange(0, head) + element.copyOfRange(element.size - (maximumStackSize - head), element.size)
    }
}
