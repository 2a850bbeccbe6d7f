// Stands in for kotlinx-serialization's buildSerialDescriptor, on the app's own descriptor classes (app.reflect):
// the builder action fills a DescriptorBuilder, whose elements make the descriptor.
package builders

import app.reflect.DescriptorBuilder
import app.reflect.ElementMetadata
import app.reflect.SerialDescriptorImpl
import kinds.Kind

object DescriptorBuilders {
    @JvmStatic
    fun build(
        serialName: String,
        kind: Kind,
        typeParameters: Array<ElementMetadata>,
        builderAction: (DescriptorBuilder) -> Unit
    ): ElementMetadata {
        val builder = DescriptorBuilder()
        builderAction(builder)
        return SerialDescriptorImpl(serialName, kind, builder.elementNames.size, typeParameters.toList(), builder)
    }
}
