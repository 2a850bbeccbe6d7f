// Stands in for datatransport's default scheduler choice.
package transport

class Schedulers private constructor() {
    companion object {
        @JvmField
        val DEFAULT = Schedulers()
    }
}
