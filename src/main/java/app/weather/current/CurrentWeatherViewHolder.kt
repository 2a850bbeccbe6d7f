package app.weather.current

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.AppItemLayoutBinding
import app.weather.ui.MultiTypeAdapter
import databinding.LayoutBinding

/** An app row of a MultiTypeAdapter; its binding shows the item's name and icon. */
class CurrentWeatherViewHolder(val adapter: MultiTypeAdapter, itemView: View) : RecyclerView.ViewHolder(itemView) {
    val binding = ItemBinding(LayoutBinding.getBinding(itemView) as AppItemLayoutBinding)

    class ItemBinding(val layout: AppItemLayoutBinding) {
        fun setItem(item: CurrentWeatherItem) {
            layout.appName.text = item.title
            layout.appIcon.setImageDrawable(item.icon)
        }
    }
}
