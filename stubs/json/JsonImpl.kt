// Stands in for kotlinx-serialization-json's JsonImpl: the Json instance a builder makes.
package json

import serializersmodules.SerializersModules

class JsonImpl(configuration: JsonConfiguration, module: SerializersModules) : Json(configuration, module)
