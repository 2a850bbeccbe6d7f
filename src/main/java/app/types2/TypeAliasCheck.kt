/*
 * Tests whether a Kotlin type's constructor descriptor is a type alias or a type parameter. The
 * private kind, fixed by the two companion instances, picks which test runs.
 */
package app.types2

import kotlin.reflect.jvm.internal.impl.descriptors.TypeAliasDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType

class TypeAliasCheck private constructor(private val kind: Int) : Function1<UnwrappedType, Boolean> {
    override fun invoke(type: UnwrappedType): Boolean {
        return when (kind) {
            // Kind 0 holds only for a type parameter declared by a type alias. Any other
            // descriptor, or none, gives false.
            0 -> (type.constructor.declarationDescriptor as? TypeParameterDescriptor)?.containingDeclaration is TypeAliasDescriptor
            else -> type.constructor.declarationDescriptor?.let { it is TypeAliasDescriptor || it is TypeParameterDescriptor } ?: false
        }
    }

    companion object {
        val typeParamAliasCheck = TypeAliasCheck(0)
        val aliasOrTypeParamCheck = TypeAliasCheck(1)
    }
}
