// Stands in for Glide's first-frame state: drawn yet, and the views still waiting.
package app.drawing

class FrameState {
    var drawn = false
    val pending: MutableCollection<Any?> = ArrayList()
}
