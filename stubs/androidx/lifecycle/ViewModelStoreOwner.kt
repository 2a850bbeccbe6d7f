// Stands in for lifecycle-viewmodel's ViewModelStoreOwner (an AAR); no member of it is called.
package androidx.lifecycle

interface ViewModelStoreOwner
