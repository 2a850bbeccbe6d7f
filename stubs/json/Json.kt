// Stands in for kotlinx-serialization-json's Json: a configuration and a serializers module; Default has the default options.
package json

import serializersmodules.SerializersModules

open class Json(val configuration: JsonConfiguration, val serializersModule: SerializersModules) {
    companion object Default : Json(
        JsonConfiguration(false, false, "    ", "type", true, ClassDiscriminatorMode.POLYMORPHIC),
        SerializersModules.EMPTY
    )
}
