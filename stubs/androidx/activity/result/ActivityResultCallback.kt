// Stands in for androidx.activity.result.ActivityResultCallback (activity, an AAR): told the result a launched request
// gives back.
package androidx.activity.result

fun interface ActivityResultCallback<O> {
    fun onActivityResult(result: O)
}
