package maps

/** Runs on the main thread: kind 2 removes a tile overlay from its map. */
class OverlayTask(private val overlay: Any?, private val kind: Int) : Runnable {
    override fun run() {
        if (kind == 2 && overlay != null) overlay.javaClass.getMethod("remove").invoke(overlay)
    }
}
