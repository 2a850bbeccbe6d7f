package app.weather.ui

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanrarel.shared_resources.weatherdata.model.MoonPhaseType

/** The moon phases in a row, the current [phaseType] marked as selected. */
class MoonPhaseAdapter : RecyclerView.Adapter<MoonPhaseAdapter.ViewHolder>() {
    var phaseType: MoonPhaseType? = null

    /** The payload of a change of the current phase only. */
    val payload = Any()

    class ViewHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(TextView(parent.context))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val phase = MoonPhaseType.values()[position]
        holder.text.text = phase.name
        holder.text.isSelected = phase == phaseType
    }

    override fun getItemCount() = MoonPhaseType.values().size
}
