/*
 * A holder for a row that only shows its view.
 */
package app.weather.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpacerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
