package app.model

/** A screen state whose parts the view model's flows select. */
class ModelHolder(val cardState: Any?, val entries: Any?, val summaries: Any?)
