package app.model

/** A request state whose parts the view model's flows select. */
class RequestHolder(private val conditions: Any?, val location: Any?, val items: Any?, val flag: Any?) {
    fun weatherConditions(): Any? = conditions
}
