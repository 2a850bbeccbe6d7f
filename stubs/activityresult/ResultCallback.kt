// Stands in for AndroidX Activity's ActivityResultCallback: told the result a launched request gives back.
package activityresult

fun interface ResultCallback {
    fun onEvent(value: Any?)
}
