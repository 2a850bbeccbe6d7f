// Stands in for kotlinx-serialization-json's JsonException (internal there; the json module is not a dependency).
package kotlinx.serialization.json.internal

import kotlinx.serialization.SerializationException

open class JsonException(message: String) : SerializationException(message)
