// Stands in for Glide's ModelLoader.LoadData: the source key and its fetcher.
package loading

class LoadEntry(val sourceKey: Any?, val fetcher: Fetcher) {
    /** Glide's DataFetcher; c() is its data source. */
    fun interface Fetcher {
        fun c(): Any?
    }
}
