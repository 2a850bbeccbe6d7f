// Stands in for kotlinx-serialization's serializers module: contextual and polymorphic serializers by class.
package serializersmodules

import kotlinx.serialization.KSerializer
import kotlin.reflect.KClass

class SerializersModules(
    val contextualFactories: Map<KClass<*>, Any>,
    val polymorphicSerializers: Map<KClass<*>, Map<KClass<*>, KSerializer<*>>>
) {
    companion object {
        @JvmField
        val EMPTY: SerializersModules = SerializersModules(emptyMap(), emptyMap())
    }
}
