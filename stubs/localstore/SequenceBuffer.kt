// Stands in for Firestore's RollingSequenceNumberBuffer: keeps the smallest sequence numbers up to a count.
package localstore

import java.util.PriorityQueue

class SequenceBuffer {
    var maxElements = 0
    var queue: PriorityQueue<Long>? = null

    companion object {
        @JvmField
        val COMPARATOR: Comparator<Long> = Comparator.reverseOrder()
    }
}
