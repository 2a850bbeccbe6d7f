package app.model

/** A card shown for one current entry of the weather data. */
class CardItemModel(val entry: Any?)
