// Stands in for Gson's ObjectConstructor: makes a new instance.
package construction

interface ObjectConstructor {
    fun createInstance(): Any
}
