// Stands in for lifecycle-viewmodel's HasDefaultViewModelProviderFactory (an AAR).
package androidx.lifecycle

interface HasDefaultViewModelProviderFactory {
    val defaultViewModelProviderFactory: ViewModelProvider.Factory
}
