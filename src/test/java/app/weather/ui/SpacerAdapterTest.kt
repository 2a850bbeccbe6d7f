/*
 * Checks that SpacerAdapter(48), placed in a RecyclerView 300 px wide, lays out as a single Space
 * row 48 px tall that spans the full list width.
 */
package app.weather.ui

import android.view.View
import android.widget.Space
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SpacerAdapterTest {
    @Test
    fun showsOneSpaceOfItsHeight() {
        val list = RecyclerView(RuntimeEnvironment.getApplication())
        val adapter = SpacerAdapter(48)
        list.adapter = adapter
        assertEquals(1, adapter.itemCount)
        // The adapter reports one fixed view type, compared here by its exact value.
        assertEquals(2131428179, adapter.getItemViewType(0))
        // The width is exact and the height is unspecified, so the list takes the height of its
        // content.
        list.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        list.layout(0, 0, 300, list.measuredHeight)
        // A holder for position 0 exists only after the measure and layout above.
        val spacer = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertTrue(spacer is Space)
        assertEquals(48, spacer.height)
        assertEquals(300, spacer.width)
    }
}
