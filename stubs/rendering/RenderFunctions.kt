// Stands in for kotlin-reflect's rendering of a descriptor in its error messages.
package rendering

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRenderer

object RenderFunctions {
    @JvmField
    val DESCRIBE: (DeclarationDescriptor) -> CharSequence = { DescriptorRenderer.DEBUG_TEXT.render(it) }
}
