package app.model

/** A value of the one type a view model's flow keeps. */
class TypedValue(val value: Any?)
