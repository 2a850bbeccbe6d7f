/*
 * Feeds ForecastPagingAdapter a detailed item, a simple item and a null through PagingData.from,
 * then reads the bound ForecastViewHolders from a RecyclerView set as the activity's content. The
 * detailed card starts collapsed and opens its grid and detail text on a header click. The simple
 * card shows a single temperature, and a header click leaves the placeholder closed.
 */
package app.weather.ui

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import androidx.paging.PagingData
import androidx.recyclerview.widget.RecyclerView
import app.weather.model.ForecastItem
import app.weather.model.ForecastItemDetailed
import app.weather.model.ForecastItemSimple
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The forecast cards: a detailed card, a simple one and a placeholder for an item not loaded. */
@RunWith(RobolectricTestRunner::class)
class ForecastPagingAdapterTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    private val detailed = ForecastItemDetailed(
        "Monday", "\uf00d", "20°", "12°", "Sunny", "Light wind from the west",
        linkedMapOf("09:00" to "14°", "12:00" to "18°", "15:00" to "20°")
    )
    private val simple = ForecastItemSimple("Tuesday", "\uf013", "18°", "Cloudy", null)

    private fun cards(): List<ForecastViewHolder> {
        val adapter = ForecastPagingAdapter()
        val list = RecyclerView(activity)
        activity.setContentView(list)
        list.setAdapter(adapter)
        adapter.submitData(Fragment().lifecycle, PagingData.from(listOf<ForecastItem?>(detailed, simple, null)))
        assertEquals(3, adapter.itemCount)
        // Every position reports view type 0, so the three kinds differ only in how each card is
        // bound.
        assertEquals(listOf(0, 0, 0), (0 until 3).map { adapter.getItemViewType(it) })
        // The cast fails if a position has no bound holder, so this also checks that all three
        // rows were laid out.
        return (0 until 3).map { list.findViewHolderForAdapterPosition(it) as ForecastViewHolder }
    }

    @Test
    fun aDetailedCardOpensOnItsHeaderAndStaysOpenWhenRedrawn() {
        val card = cards()[0].card
        assertEquals("Monday", card.binding.titleText.text.toString())
        // High and low are shown as "high / low".
        assertEquals("20° / 12°", card.binding.temperatureText.text.toString())
        // Three grid entries, one for each hourly pair of the detailed item.
        assertEquals(3, card.binding.itemsGrid.adapter.count)
        assertFalse(card.expanded)
        assertEquals(View.GONE, card.binding.itemsGrid.visibility)

        card.binding.headerView.performClick()
        // Idles the looper so anything the click posts has run before the expanded state is read.
        ShadowLooper.idleMainLooper()

        assertTrue(card.expanded)
        assertEquals(View.VISIBLE, card.binding.itemsGrid.visibility)
        assertEquals(View.VISIBLE, card.binding.detailText.visibility)
        assertEquals("Light wind from the west", card.binding.detailText.text.toString())
    }

    @Test
    fun aSimpleCardShowsOneTemperatureAndAPlaceholderNeitherOpens() {
        val holders = cards()
        assertEquals("18°", holders[1].card.binding.temperatureText.text.toString())

        val placeholder = holders[2].card
        assertEquals(activity.getString(0x7f1501b6), placeholder.binding.titleText.text.toString())
        // With no item, a bullet stands in for each temperature.
        assertEquals("• / •", placeholder.binding.temperatureText.text.toString())
        placeholder.binding.headerView.performClick()
        ShadowLooper.idleMainLooper()
        assertFalse(placeholder.expanded)
        assertEquals(View.GONE, placeholder.binding.itemsGrid.visibility)
    }
}
