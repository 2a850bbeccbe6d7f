// Stands in for datatransport's Uploader: its event store and metrics store.
package scheduling

class Uploader(val eventStore: Any, val metricsStore: Any)
