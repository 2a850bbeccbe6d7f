// Stands in for lifecycle-viewmodel's ViewModelProvider (an AAR): the factory that makes view models, and the
// plain factory that calls a model's no-argument constructor.
package androidx.lifecycle

class ViewModelProvider {
    interface Factory {
        fun <T : ViewModel> create(modelClass: Class<T>): T

        fun <T : ViewModel> create(modelClass: Class<T>, extras: viewmodel.CreationExtras): T = create(modelClass)
    }

    open class NewInstanceFactory : Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T = modelClass.getDeclaredConstructor().newInstance()
    }
}
