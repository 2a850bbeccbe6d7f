// Stands in for AndroidX Activity's ActivityResultCallback: told the answer of a request.
package results

fun interface ResultCallback {
    fun onActivityResult(result: Any?)
}
