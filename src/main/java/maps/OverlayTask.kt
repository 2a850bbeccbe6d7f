package maps

import com.google.android.gms.maps.model.TileOverlay

/** Runs on the main thread: kind 2 removes a tile overlay from its map. */
class OverlayTask(private val overlay: TileOverlay?, private val kind: Int) : Runnable {
    override fun run() {
        if (kind == 2) overlay?.remove()
    }
}
