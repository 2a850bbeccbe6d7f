/*
 * Checks CenteredItemDecoration's offsets. offsets lays out a three-item RecyclerView at a given
 * size, then asks the decoration for each child's offsets. On a vertical list it pads left and
 * right by half of what the width exceeds the spacing by; on a horizontal list it pads top and
 * bottom by half the height's excess. When the viewport is no bigger than the spacing, every
 * offset is zero.
 */
package layout.decor

import android.graphics.Rect
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CenteredItemDecorationTest {
    private val context = RuntimeEnvironment.getApplication()

    /** A list of three items laid out at the given size; the offsets each of its items gets. */
    private fun offsets(orientation: Int, width: Int, height: Int, spacing: Float): List<Rect> {
        // The orientation argument sets the axis along which the decoration pads.
        val layoutManager = LinearLayoutManager(context, orientation, false)
        val list = RecyclerView(context)
        list.setLayoutManager(layoutManager)
        list.setAdapter(object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(TextView(context)) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
            override fun getItemCount() = 3
        })
        // layout gives the list its size without a parent, so the decoration reads these width and
        // height values.
        list.layout(0, 0, width, height)
        val decoration = CenteredItemDecoration(layoutManager, spacing)
        // Each Rect starts at -1 on every side, so a side the decoration leaves untouched would
        // show -1 and fail the equality.
        return (0 until 3).map { position ->
            Rect(-1, -1, -1, -1).also { decoration.getItemOffsets(it, list.getChildAt(position), list, RecyclerView.State()) }
        }
    }

    @Test
    fun verticalListPadsItsItemsLeftAndRightToTheCentre() {
        // First, middle and last item alike: (1000 - 600) / 2 on each side.
        assertEquals(List(3) { Rect(200, 0, 200, 0) }, offsets(LinearLayoutManager.VERTICAL, 1000, 700, 600f))
    }

    @Test
    fun horizontalListPadsItsItemsTopAndBottomToTheCentre() {
        // Horizontal uses the height: (800 - 600) / 2 = 100 at top and bottom, with left and right
        // zero.
        assertEquals(List(3) { Rect(0, 100, 0, 100) }, offsets(LinearLayoutManager.HORIZONTAL, 1000, 800, 600f))
    }

    @Test
    fun viewportNoWiderThanTheSpacingGetsNoOffsets() {
        // 600 - 600 gives 0; a height of 500 against 600 would give -50, yet the expected offset
        // is 0, so offsets never go below zero.
        assertEquals(List(3) { Rect(0, 0, 0, 0) }, offsets(LinearLayoutManager.VERTICAL, 600, 700, 600f))
        assertEquals(List(3) { Rect(0, 0, 0, 0) }, offsets(LinearLayoutManager.HORIZONTAL, 1000, 500, 600f))
    }
}
