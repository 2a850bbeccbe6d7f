package radar

import android.os.Handler
import android.os.Looper
import com.google.android.gms.maps.model.TileOverlay
import com.lanrarel.simpleweather.radar.rainviewer.WeatherMapsResponse

/** The radar map's state: its tile overlays, the frames available and the one shown. */
class RadarViewProvider {
    val mainHandler = Handler(Looper.getMainLooper())
    val tileOverlays: MutableMap<Long, TileOverlay> = HashMap()
    val availableFrames: MutableList<RadarFrame> = ArrayList()
    var frameIndex = 0
    var isUpdating = false
    var onFramesUpdated: ((WeatherMapsResponse?) -> Unit)? = null
}
