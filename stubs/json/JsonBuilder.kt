// Stands in for kotlinx-serialization-json's JsonBuilder: the options a Json {} block sets.
package json

import serializersmodules.SerializersModules

class JsonBuilder {
    var encodeDefaults: Boolean = false
    var ignoreUnknownKeys: Boolean = false
    var prettyPrintIndent: String = "    "
    var classDiscriminator: String = "type"
    var explicitNulls: Boolean = true
    var classDiscriminatorMode: ClassDiscriminatorMode = ClassDiscriminatorMode.POLYMORPHIC
    var serializersModule: SerializersModules = SerializersModules.EMPTY
}
