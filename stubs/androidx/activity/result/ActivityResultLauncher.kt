// Stands in for androidx.activity's ActivityResultLauncher (an AAR): the launcher stand-in in results.
package androidx.activity.result

@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias ActivityResultLauncher<I> = results.ResultLauncher
