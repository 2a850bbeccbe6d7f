// Stands in for Firestore's protocol Value: a map, a string or a timestamp.
package firestore

import com.google.protobuf.Timestamp

class Value(
    val mapValue: MapValue = MapValue(emptyMap()),
    val stringValue: String = "",
    val timestampValue: Timestamp = Timestamp.getDefaultInstance()
) {
    class MapValue(private val fields: Map<String, Value>) {
        fun getFieldOrNull(key: String): Value? = fields[key]

        fun getFieldsOrThrow(key: String): Value = fields[key] ?: throw IllegalArgumentException(key)
    }
}
