// Stands in for kotlinx-serialization's EnumSerializer: its enum constants and the descriptor, once built.
package serializers

class EnumEntryBuilder(val values: Array<out Enum<*>>) {
    var descriptor: EnumEntryTable? = null
}
