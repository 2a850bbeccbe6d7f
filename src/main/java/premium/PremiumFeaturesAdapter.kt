/*
 * Lists feature names from string resource ids and enables or disables every row together,
 * according to the pro flag.
 */
package premium

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanrarel.simpleweather.R

/** The features premium unlocks, shown unlocked while pro is enabled. */
class PremiumFeaturesAdapter : RecyclerView.Adapter<PremiumFeaturesAdapter.ViewHolder>() {
    /**
     * Holds resource ids, not texts; these four are shown until submitList replaces them.
     */
    var items: List<Int> = listOf(
        R.string.premium_feature_radar,
        R.string.premium_feature_widgets,
        R.string.premium_feature_wearable,
        R.string.premium_feature_notifications
    )
        private set
    /**
     * Starts false, so every row is disabled until setProEnabled(true) is called.
     */
    private var proEnabled = false

    class ViewHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    fun setProEnabled(enabled: Boolean) {
        proEnabled = enabled
        /**
         * Rebinds every row, because each row's enabled state depends on this one flag.
         */
        notifyDataSetChanged()
    }

    fun submitList(list: List<Int>) {
        // Keeps the caller's list object itself, with no diff, and redraws all rows.
        items = list
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(TextView(parent.context))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Because the items are ids, setText(int) looks up the string resource.
        holder.text.setText(items[position])
        holder.text.isEnabled = proEnabled
    }
}
