package tasks

import com.lanrarel.simpleweather.radar.rainviewer.WeatherMapsResponse
import radar.RadarViewProvider

/** Runs on the main thread: kind 13 tells the radar view that its frames were updated. */
class PostedTask(private val kind: Int, private val target: Any?, private val argument: Any?) : Runnable {
    override fun run() {
        if (kind == 13) (target as RadarViewProvider).onFramesUpdated?.invoke(argument as WeatherMapsResponse?)
    }
}
