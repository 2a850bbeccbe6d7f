package app.layers

import android.content.Context
import app.radar.RadarFrame
import com.google.android.gms.maps.model.Tile
import com.google.android.gms.maps.model.TileProvider

/** The radar tiles of one frame; no radar tile server is reached here, so every tile is empty. */
internal class RadarTileProvider(private val context: Context?, val frame: RadarFrame) : TileProvider {
    override fun getTile(x: Int, y: Int, zoom: Int): Tile = TileProvider.NO_TILE
}
