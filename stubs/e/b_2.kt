// Stand-in for androidx.activity.result.ActivityResultCallback (activity, an AAR) under the short name the files
// use: d(result) is onActivityResult.
package e

interface b_2 {
    fun d(result: Any?)
}
