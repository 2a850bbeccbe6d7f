/*
 * Shows forecast cards in a paged list; each card can expand to reveal a nested grid of forecast
 * entries. onCreateViewHolder builds the card in code and inflates its layout into it. It then
 * wires the header click, the grid's own adapter and touch handler, and a fade-plus-bounds
 * transition. onBindViewHolder fills the card by item subtype, decides whether it may expand, and
 * pushes forecast values into the grid. A bind whose payloads include "animation" skips all of
 * this, so the card keeps its current state.
 */
package app.weather.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.paging.PagingDataAdapter
import androidx.transition.ChangeBounds
import androidx.transition.Fade
import androidx.transition.TransitionSet
import app.dispatch.TaskRunnable
import app.ui.anim.ForecastAnimator
import app.ui.binding.GridItemBaseBinding
import app.weather.callbacks.ClickDispatcher
import app.weather.model.ForecastItem
import app.weather.model.ForecastItemDetailed
import app.weather.model.ForecastItemSimple
import app.weather.panel.ForecastCardView
import app.weather.touch.TouchListener
import com.lanrarel.simpleweather.R
import java.util.Locale

class ForecastPagingAdapter
    : PagingDataAdapter<ForecastItem, ForecastViewHolder>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ForecastViewHolder {
        val panel = ForecastCardView(
            parent.context, null, 0
        )
        panel.showExpandIcon = true
        val inflater = LayoutInflater.from(parent.context)
        panel.binding = GridItemBaseBinding.inflate(inflater, panel, true)
        panel.layoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        panel.binding.headerView.setOnClickListener(ClickDispatcher(panel, 4))
        panel.clipChildren = false
        panel.clipToPadding = false
        panel.binding.itemsGrid.setAdapter(
            ForecastItemAdapter(
                PanelType.FORECAST
            )
        )
        panel.binding.itemsGrid.isFocusable = false
        panel.binding.itemsGrid.setFocusableInTouchMode(false)
        panel.binding.itemsGrid.setOnTouchListener(TouchListener(panel, 1))
        // Both transitions run together for 250 ms: a fade with an accelerate-decelerate curve and
        // a bounds change with its own interpolator.
        val set = TransitionSet()
        set.setDuration(250)
        val fadeTransition = Fade()
        fadeTransition.setInterpolator(AccelerateDecelerateInterpolator())
        set.addTransition(fadeTransition)
        val translateTransition = ChangeBounds()
        translateTransition.setInterpolator(ForecastAnimator(1))
        set.addTransition(translateTransition)
        panel.transition = set
        return ForecastViewHolder(this, panel)
    }

    override fun onBindViewHolder(holder: ForecastViewHolder, position: Int) {
        // This can be null while Paging shows a placeholder; a null item, or any other subtype,
        // falls to the placeholder branch.
        val item = getItem(position)
        if (item is ForecastItemDetailed) {
            // Holders are recycled, so every branch resets the expanded state first; otherwise a
            // card could open already expanded for a new item.
            holder.card.setExpandable(true)
            holder.card.setExpanded(false)
            holder.card.binding.titleText.text = item.title
            holder.card.binding.weatherIcon.weatherIcon = item.icon
            // Locale.ROOT keeps the formatting independent of the device locale; a high of "21°"
            // and a low of "12°" give "21° / 12°".
            holder.card.binding.temperatureText.text = String.format(
                Locale.ROOT,
                "%s / %s",
                item.temperature,
                item.temperatureLow
            )
            holder.card.binding.summaryText.text = item.summary
            holder.card.binding.detailText.text = item.details
            // The card may expand when it has non-blank details or, failing that, a non-empty
            // forecast. Blank details with a null or empty forecast leave it unable to expand.
            holder.card.hasDetails = !item.details.isNullOrBlank()
            if (!holder.card.hasDetails) {
                val forecast = item.forecast
                if (forecast == null || forecast.isEmpty()) {
                    holder.card.setExpandable(false)
                } else {
                    holder.card.setExpandable(true)
                }
            } else {
                holder.card.setExpandable(true)
            }
        } else if (item is ForecastItemSimple) {
            holder.card.setExpandable(true)
            holder.card.setExpanded(false)
            holder.card.binding.titleText.text = item.title
            holder.card.binding.weatherIcon.weatherIcon = item.icon
            holder.card.binding.temperatureText.text = item.temperature
            holder.card.binding.summaryText.text = item.summary
            holder.card.hasDetails = false
            // Posted to the summary view, so the task runs later on the UI thread rather than
            // inside this bind.
            holder.card.binding.summaryText.post(TaskRunnable(22, holder.card, item))
            // This overrides the true set above; only a non-empty forecast makes a simple item
            // expandable.
            holder.card.setExpandable(!item.forecast.isNullOrEmpty())
        } else {
            holder.card.setExpandable(true)
            holder.card.setExpanded(false)
            holder.card.binding.titleText.setText(R.string.placeholder_text)
            holder.card.binding.weatherIcon.setImageResource(R.drawable.wi_na)
            holder.card.binding.temperatureText.text = "• / •"
            holder.card.binding.summaryText.setText(R.string.placeholder_text)
            holder.card.setExpandable(false)
            holder.card.binding.detailText.text = ""
        }
        // Only items with forecast values reach the grid, and only when its adapter is the
        // ForecastItemAdapter installed at creation.
        item?.forecast?.values?.let { values ->
            (holder.card.binding.itemsGrid.getAdapter() as? ForecastItemAdapter)?.setItems(values)
        }
        holder.card.binding.expandIcon.visibility = if (holder.card.showExpandIcon) View.VISIBLE else View.GONE
        // Applies the binding changes now rather than on the next frame, so the card measures with
        // its new content.
        holder.card.binding.executePendingBindings()
        holder.card.setOnToggleListener(ItemClickListener(3, holder, holder.adapter))
    }

    override fun onBindViewHolder(
        holder: ForecastViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Other payloads take the default path, which rebinds through the two-argument
        // onBindViewHolder.
        if (!payloads.contains("animation")) {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    companion object {
        val DIFF_CALLBACK: ForecastDiffCallback = ForecastDiffCallback(3)
    }
}
