// Stands in for kotlinx-serialization's contextual provider that needs no type arguments.
package serializersmodules

import kotlinx.serialization.KSerializer

class ArglessProvider(val serializer: KSerializer<*>)
