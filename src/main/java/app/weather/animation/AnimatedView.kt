package app.weather.animation

/** The animated list item, as the click dispatcher names it. */
typealias AnimatedView = app.adapter.AnimatedViewHolder
