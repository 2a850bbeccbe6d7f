package app.util

/** Two strings kept together. */
data class StringPair(val first: String, val second: String)
