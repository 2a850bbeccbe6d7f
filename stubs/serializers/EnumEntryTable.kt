// Stands in for kotlinx-serialization's EnumDescriptor: a serial name and the names of its elements, in order.
package serializers

class EnumEntryTable(val serialName: String, val elementsCount: Int) {
    val names = ArrayList<String>(elementsCount)

    fun addElement(name: String, isOptional: Boolean) {
        names.add(name)
    }
}
