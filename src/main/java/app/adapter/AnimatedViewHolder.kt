package app.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A list item with an animation: its adapter redraws it with the "animation" payload. */
class AnimatedViewHolder(val view: View, val adapter: RecyclerView.Adapter<*>) : RecyclerView.ViewHolder(view)
