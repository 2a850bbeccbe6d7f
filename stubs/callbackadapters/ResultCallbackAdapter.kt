// Stands in for the adapter Kotlin makes of a function passed as AndroidX's ActivityResultCallback: hands the
// answer to the function.
package callbackadapters

import results.ResultCallback

class ResultCallbackAdapter(private val function: Function1<*, *>?, private val kind: Int) : ResultCallback {
    @Suppress("UNCHECKED_CAST")
    override fun onActivityResult(result: Any?) {
        (function as Function1<Any?, Any?>?)?.invoke(result)
    }
}
