package app.model

/** The map step a paged list goes through on its way to the screen; the items pass unchanged. */
class MapState(val kind: Int, val completion: Any?) : suspend (Any?) -> Any? {
    override suspend fun invoke(item: Any?): Any? = item
}
