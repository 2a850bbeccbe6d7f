/*
 * Holds the ordered, changeable list of Panel objects and reports its size to the RecyclerView
 * that shows it; each row is created as a plain, empty View.
 */
package panels

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineScope
import panelmodel.Panel

/** The weather panels shown for a location, in order, on the host's screen. */
class PanelAdapter(val host: Any?, val scope: CoroutineScope) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val panels: MutableList<Panel> = ArrayList()
    var recyclerView: RecyclerView? = null

    /**
     * Searches by equality, which for Panel is identity; returns -1 when the panel is not in the
     * list, and the first index when it appears twice.
     */
    fun positionOf(panel: Panel): Int = panels.indexOf(panel)

    override fun getItemCount(): Int = panels.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(View(parent.context)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    }
}
