// Stands in for the builder action of kotlinx-serialization's sealed-class descriptor; adds no element.
package resolver

import app.reflect.DescriptorBuilder

class ResolverAction(val context: ResolverContext, val kind: Int) : (DescriptorBuilder) -> Unit {
    override fun invoke(builder: DescriptorBuilder) {
    }
}
