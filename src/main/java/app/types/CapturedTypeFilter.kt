/*
 * Acts as a predicate over reflection-internal types, answering true only when a type's
 * constructor is a CapturedTypeConstructor.
 */
package app.types

import kotlin.jvm.internal.Lambda
import kotlin.reflect.jvm.internal.impl.resolve.calls.inference.CapturedTypeConstructor
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType

class CapturedTypeFilter(arity: Int) : Lambda<Boolean>(arity), (UnwrappedType) -> Boolean {

    override operator fun invoke(it: UnwrappedType): Boolean = it.constructor is CapturedTypeConstructor

    companion object {
        /**
         * The arity of 1 matches the single-argument invoke, and the stateless filter is shared as
         * a singleton.
         */
        @JvmField
        val INSTANCE = CapturedTypeFilter(1)
    }
}
