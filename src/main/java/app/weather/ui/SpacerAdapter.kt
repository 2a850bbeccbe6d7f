/*
 * Supplies exactly one empty row: a full-width Space whose height is spacerHeight pixels.
 */
package app.weather.ui

import android.view.ViewGroup
import android.widget.Space
import androidx.recyclerview.widget.RecyclerView

class SpacerAdapter(val spacerHeight: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val spacer = Space(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                spacerHeight
            )
        }
        return SpacerViewHolder(spacer)
    }

    /**
     * Nothing to bind, because the height is fixed when the view is created.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // No binding needed for spacer
    }

    /**
     * A fixed constant, so every spacer row reports the same view type.
     */
    override fun getItemViewType(position: Int): Int {
        return 2131428179
    }

    override fun getItemCount(): Int {
        return 1
    }
}
