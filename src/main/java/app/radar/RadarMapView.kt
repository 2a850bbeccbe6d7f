/*
 * Shows animated weather radar over a Google map. createView inflates the toggle and slider, and
 * loadMap requests the map. onMapReady removes old overlays, then fetches the frame list over
 * HTTP. When frames arrive, the newest past frame is shown. Each frame is one tile overlay keyed
 * by timestamp, and showing a frame swaps overlay transparency between 1 and 0. The toggle posts
 * or removes frameTicker on the main handler, and the slider seeks through stepToFrame.
 */
package app.radar

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.CompoundButton
import app.common.MapPresenter
import app.common.PatternFormats
import app.dispatch2.CallbackDispatcher
import app.layers.RadarTileProvider
import app.map.BaseMapView
import app.task.RadarMapBinding
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.TileOverlay
import com.google.android.gms.maps.model.TileOverlayOptions
import com.google.android.material.slider.Slider
import core.HttpClientProvider
import okhttp3.Request
import radar.RadarViewProvider
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter.ISO_INSTANT

internal class RadarMapView(context: Context?, rootView: ViewGroup) : BaseMapView(context, rootView) {

  private var binding: RadarMapBinding? = null
  /**
   * Runs frameTicker and the overlay removals on the main thread.
   */
  @JvmField val handler = Handler(Looper.getMainLooper())
  private val frameTicker = TaskRunner(this, 0)
  private var googleMap: GoogleMap? = null
  private val frames = mutableListOf<RadarFrame>()
  /**
   * Holds at most one overlay per timestamp; overlay() adds one only when the timestamp is
   * missing.
   */
  private val overlays = hashMapOf<String, TileOverlay>()
  /**
   * Index into frames of the frame currently shown.
   */
  @JvmField var currentIndex = 0
  @JvmField var playing = false
  private var mapReady = false
  private val radar = RadarViewProvider()

  override fun setPresenter(presenter: MapPresenter?) {
    this.presenter = presenter
  }

  override fun loadMap() {
    binding!!.controls.visibility = if (visible) VISIBLE else GONE
    mapView.getMapAsync(this)
  }

  override fun createView(savedState: Bundle?) {
    super.createView(savedState)
    RadarMapBinding.inflate(LayoutInflater.from(context)).also {
      binding = it
      container.addView(it.root)
      it.toggle.setOnCheckedChangeListener(::activateRadar)
      it.slider.addOnChangeListener { slider, _, _ -> seekRadar(slider) }
      it.slider.value = 0F
      // Adds mapView only if the container is empty, so a repeated createView does not add it
      // twice.
      if (it.mapContainer.childCount == 0) it.mapContainer.addView(mapView)
    }
  }

  override fun reset() {
    super.reset()
    // Stops pending ticks and drops the frames callback, so a late response cannot use the cleared
    // state.
    handler.removeCallbacks(frameTicker)
    radar.onFramesUpdated = null
    googleMap = null
    frames.clear()
    overlays.clear()
    binding = null
  }

  override fun resetToggle() {
    super.resetToggle()
    binding?.toggle?.isChecked = false
  }

  private fun showFrame(frameIndex: Int, dryRun: Boolean) {
    if (frames.isEmpty()) return
    if (!mapReady) {
      // Wrap the requested index into the range of frames
      var index = frameIndex
      // With 10 frames, index 12 wraps to 2 and -1 wraps to 9.
      while (index >= frames.size) index -= frames.size
      while (index < 0) index += frames.size
      if (currentIndex >= frames.size || index >= frames.size) return
      val shownFrame = frames[currentIndex] ?: return
      val targetFrame = frames[index] ?: return
      val initialView = !mapReady
      fun overlay() {
        val timestamp = targetFrame.timestamp
        if (timestamp !in overlays)
            googleMap!!
                .addTileOverlay(
                    TileOverlayOptions()
                        .also {
                          it.tileProvider(RadarTileProvider(context, targetFrame))
                          // New overlays start fully transparent, so they load without being seen.
                          it.transparency(1F)
                        }
                )
                ?.also { overlays[timestamp] = it }
      }
      if (initialView) {
        overlay()
        binding!!.slider.apply {
          stepSize = 1F
          valueFrom = 0F
          // For 13 frames the slider runs from 0 to 12 in steps of 1.
          valueTo = (frames.size - 1).toFloat()
        }
      }
      // A dry run only preloads the overlay without showing it
      if (dryRun) return
      currentIndex = index
      // The old frame is hidden and the target shown; both overlays stay on the map, so going back
      // needs no reload.
      overlays[shownFrame.timestamp]?.transparency = 1F
      overlays[targetFrame.timestamp]?.transparency = 0F
      binding!!.slider.value = index.toFloat()
      // Formats the time in the system zone: a best 24-hour pattern when the device uses 24-hour
      // time, otherwise a fixed 12-hour pattern.
      binding!!.timeLabel.text =
          ZonedDateTime.ofInstant(Instant.parse(targetFrame.timestamp), ZoneId.systemDefault())
              .format(if (DateFormat.is24HourFormat(context)) PatternFormats.formatterFor(PatternFormats.bestPattern("eeeHm")) else PatternFormats.formatterFor("eee h:mm a"))
    }
  }

  private fun activateRadar(button: CompoundButton?, isChecked: Boolean) {
    // Playback runs only while the view is visible and the toggle is checked.
    playing = visible && isChecked
    if (playing) handler.post(frameTicker)
    else handler.removeCallbacks(frameTicker)
  }

  private fun seekRadar(slider: Slider?) {
    val frameIndex = slider?.value?.toInt()
    if (visible && frameIndex != null) stepToFrame(frameIndex)
  }

  fun stepToFrame(frameIndex: Int) {
    if (!mapReady) {
      // The direction to preload follows the seek direction. Moving from 3 to 5 shows 5 and
      // preloads 6. Moving back, or staying on the same index, preloads the previous frame.
      val step = if (frameIndex - currentIndex > 0) 1 else -1
      showFrame(frameIndex = frameIndex, dryRun = false)
      showFrame(frameIndex = frameIndex + step, dryRun = true)
    }
  }

  override fun onMapReady(googleMap: GoogleMap) {
    super.onMapReady(googleMap)
    this.googleMap = googleMap
    mapReady = true
    overlays.run {
      // The overlays are copied before clear; each removal is posted to the main handler.
      val overlayList = values.toList()
      clear()
      for (overlay in overlayList) {
        handler.post { overlay.remove() }
      }
    }
    frames.clear()
    currentIndex = 0
    // The frames are the radar service's (address: system property rainviewer.url); the last past one is now
    radar.onFramesUpdated = { response ->
      frames += radar.availableFrames.map { RadarFrame(timestamp = ISO_INSTANT.format(Instant.ofEpochSecond(it.time))) }
      showFrame((response?.radar?.past?.count { it != null } ?: 0) - 1, dryRun = false)
    }
    mapReady = false
    // The callback set above turns each frame's epoch seconds into an ISO timestamp. It then shows
    // the index equal to the past-frame count minus 1, so 13 past frames give 12. With no past
    // frames the index is -1, which wraps to the last frame.
    HttpClientProvider.getInstance().getHttpClient()
        .newCall(Request.Builder().url(System.getProperty("rainviewer.url", "https://api.rainviewer.com") + "/public/weather-maps.json").build())
        .enqueue(CallbackDispatcher(radar, 0))
  }
}
