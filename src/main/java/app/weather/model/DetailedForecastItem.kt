package app.weather.model

/** A forecast card's item, as the card's measuring task names it. */
typealias DetailedForecastItem = ForecastItem
