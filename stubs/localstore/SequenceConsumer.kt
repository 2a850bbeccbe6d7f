// Stands in for Firestore's sequence-number consumers: kind 0 takes a target's number, kind 1 a document's.
package localstore

class SequenceConsumer(private val buffer: SequenceBuffer, private val kind: Int) {
    fun accept(value: Any?) {
        val number = value as Long
        val queue = buffer.queue!!
        if (queue.size < buffer.maxElements) {
            queue.add(number)
        } else if (number < queue.peek()!!) {
            queue.poll()
            queue.add(number)
        }
    }
}
