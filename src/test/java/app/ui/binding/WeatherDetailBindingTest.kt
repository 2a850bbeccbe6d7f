/*
 * Checks that the location panel layout shows a PanelModel's text, visibility and rotation once
 * data binding has run. Each test inflates a fresh WeatherDetailBinding, sets the model and forces
 * the bindings to run. FeatureFlagChecker reads the same SharedPreferences that the test edits, so
 * a flag changed partway through applies to every later bind.
 */
package app.ui.binding

import android.app.Activity
import android.preference.PreferenceManager
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.lanrarel.simpleweather.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import panel.PanelModel
import settings.FeatureFlagChecker

@RunWith(RobolectricTestRunner::class)
class WeatherDetailBindingTest {
    /**
     * setup() drives the activity through create, start and resume, so it can serve as a Context
     * for inflation and preferences.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val prefs = PreferenceManager.getDefaultSharedPreferences(activity)

    /**
     * Assigned before any bind, so every flag lookup made by the layout's binding expressions
     * reads these preferences.
     */
    init {
        FeatureFlagChecker.preferences = prefs
    }

    private fun bind(model: PanelModel): WeatherDetailBinding {
        // The throwaway FrameLayout parent lets the layout's own layout params apply, and
        // attaching to it is harmless because only the binding is kept.
        val binding: WeatherDetailBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.location_panel, FrameLayout(activity), true)
        binding.panelModel = model
        // Runs pending bindings at once, so the assertions see bound values without idling a
        // looper.
        binding.executePendingBindings()
        return binding
    }

    @Test
    fun locationPanelShowsItsModel() {
        val detailed = bind(PanelModel().apply {
            header = "Home"; primary = "21°"; secondary = "Sunny"; startDetail = "25°"; endDetail = "12°"
            extra = "10%"; direction = "5 km/h"; directionRotation = 90
            // Both flags are set so that the detail pair and the extra group show together in one
            // bind.
            showDetails = true; showDetailPair = true
        })
        assertEquals("Home", detailed.headerText.text.toString())
        assertEquals("21°", detailed.primaryText.text.toString())
        assertEquals(View.VISIBLE, detailed.primaryText.visibility)
        assertEquals("25°", detailed.startDetailText.text.toString())
        assertEquals(View.VISIBLE, detailed.endDetailText.visibility)
        assertEquals(View.VISIBLE, detailed.extraGroup.visibility)
        // The integer directionRotation of 90 comes out as a view rotation of 90f.
        assertEquals(90f, detailed.directionIcon.rotation)
        assertEquals(View.GONE, detailed.titleText.visibility)
        // This bind runs before the background-image flag is turned off, so the overlay is still
        // visible here.
        assertEquals(View.VISIBLE, detailed.overlayView.visibility)

        // Without details the title row shows instead, unless the model hides it
        prefs.edit().putBoolean("key_feature_bgimage", false).commit()
        val brief = bind(PanelModel().apply { header = "Work"; primary = "3°"; extra = "" })
        assertEquals("Work", brief.headerText.text.toString())
        // The primary text stays GONE even though "3°" is set, because showDetails is left false.
        assertEquals(View.GONE, brief.primaryText.visibility)
        assertEquals(View.GONE, brief.startDetailText.visibility)
        // An empty extra string is enough to hide extraText.
        assertEquals(View.GONE, brief.extraText.visibility)
        assertEquals(View.VISIBLE, brief.titleText.visibility)
        // The overlay is now GONE because the background-image flag was set to false before this
        // bind.
        assertEquals(View.GONE, brief.overlayView.visibility)
        // titleHidden overrides the no-details rule that would otherwise show the title row.
        assertEquals(View.GONE, bind(PanelModel().apply { titleHidden = true }).titleText.visibility)
    }
}
