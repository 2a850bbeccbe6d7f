// Stands in for kotlinx-serialization-json's JSON tree: elements, primitives, literals, null, objects and arrays.
package json

abstract class JsonElement

abstract class JsonPrimitive : JsonElement()

data class JsonLiteral(val content: String, val isString: Boolean, val coerceToInlineType: Any?) : JsonPrimitive()

object JsonNull : JsonPrimitive()

data class JsonObject(val content: Map<String, JsonElement>) : JsonElement()

data class JsonArray(val content: List<JsonElement>) : JsonElement()
