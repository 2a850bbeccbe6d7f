package app.model

/** A screen state whose parts the view model's flows select. */
class ResultHolder(val items: Any?, val text: Any?, val source: Any?, val extras: Any?, val flag: Any?)
