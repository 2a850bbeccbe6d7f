// Stands in for Glide's ModelLoader.LoadData: the source key and its fetcher.
package loading

class LoadEntry(val sourceKey: Any?, val fetcher: Fetcher) {
    /** Glide's DataFetcher; getDataSource() is its data source. */
    fun interface Fetcher {
        fun getDataSource(): Any?
    }
}
