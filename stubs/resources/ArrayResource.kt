// Stands in for ICU's array resource: its size and the resource word of each item.
package resources

interface ArrayResource {
    val size: Int

    fun getContainerResource(reader: ResourceBundleImpl, index: Int): Int
}
