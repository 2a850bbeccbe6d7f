/*
 * Feeds MultiTypeAdapter two row kinds and checks what each shows and where clicks go. Its second
 * constructor argument picks the kind. With 0, rows are DayViewHolders whose item view is a
 * TextView with the day. With 1, rows are CurrentWeatherViewHolders bound through
 * AppItemLayoutBinding with name and icon. Either way a clicked row's item goes to the
 * ViewBindingHolder set as the adapter's binding, which records it in clicked.
 */
package app.weather.ui

import android.graphics.drawable.ColorDrawable
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.ViewBindingHolder
import app.ui.binding.AppItemLayoutBinding
import app.weather.current.CurrentWeatherItem
import app.weather.current.CurrentWeatherViewHolder
import app.weather.daily.DayItem
import databinding.LayoutBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MultiTypeAdapterTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * Items count as the same, and as unchanged, only when they are equal.
     */
    private val sameItem = object : DiffUtil.ItemCallback<Any>() {
        override fun areItemsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem
        override fun areContentsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem
    }

    private val clicked = ArrayList<Any>()
    private val screen = object : ViewBindingHolder {
        override fun onItemClick(item: Any) {
            clicked.add(item)
        }
    }

    /**
     * Sets the click receiver, attaches the adapter to a new RecyclerView and submits the items.
     */
    private fun shown(adapter: MultiTypeAdapter, items: List<Any>): RecyclerView {
        adapter.binding = screen
        val list = RecyclerView(context)
        list.setAdapter(adapter)
        adapter.submitList(items)
        return list
    }

    @Test
    fun dayRowsShowTheirDaysAndHandAClickedDayOn() {
        val days = listOf(DayItem("Monday"), DayItem("Tuesday"), DayItem("Wednesday"))
        val list = shown(MultiTypeAdapter(sameItem, 0), days)

        assertEquals(3, list.adapter.itemCount)
        val rows = (0 until 3).map { list.findViewHolderForAdapterPosition(it) }
        assertTrue(rows.all { it is DayViewHolder })
        assertEquals(listOf("Monday", "Tuesday", "Wednesday"), rows.map { (it.itemView as TextView).text.toString() })

        rows[1].itemView.performClick()
        // Only the clicked row's item, days[1], is handed on.
        assertEquals(listOf<Any>(days[1]), clicked)
    }

    @Test
    fun appRowsShowNameAndIconAndHandAClickedAppOn() {
        val icon = ColorDrawable(0xFF3366CC.toInt())
        // The second app has a null icon; only its name is checked.
        val apps = listOf(CurrentWeatherItem("org.example.calendar", "Calendar", icon), CurrentWeatherItem("org.example.agenda", "Agenda", null))
        val list = shown(MultiTypeAdapter(sameItem, 1), apps)

        assertEquals(2, list.adapter.itemCount)
        val rows = (0 until 2).map { list.findViewHolderForAdapterPosition(it) as CurrentWeatherViewHolder }
        val first = LayoutBinding.getBinding(rows[0].itemView) as AppItemLayoutBinding
        assertEquals("Calendar", first.appName.text.toString())
        // The very drawable instance passed in must be the one shown on the image view.
        assertSame(icon, (first.appIcon as ImageView).drawable)
        assertEquals("Agenda", (LayoutBinding.getBinding(rows[1].itemView) as AppItemLayoutBinding).appName.text.toString())

        rows[0].itemView.performClick()
        assertEquals(listOf<Any>(apps[0]), clicked)
    }
}
