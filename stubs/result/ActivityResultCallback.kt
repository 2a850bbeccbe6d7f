// Stands in for androidx.activity's ActivityResultCallback.
package result

interface ActivityResultCallback {
    fun onActivityResult(resultObject: Any)
}
