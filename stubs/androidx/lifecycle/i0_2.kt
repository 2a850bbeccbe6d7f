// Stands in for AndroidX Lifecycle's LifecycleOwner extensions under their obfuscated name: f = lifecycleScope.
package androidx.lifecycle

object i0_2 {
    @JvmStatic
    fun f(owner: LifecycleOwner): LifecycleCoroutineScope = owner.lifecycleScope
}
