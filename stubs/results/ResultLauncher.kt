// Stands in for AndroidX Activity's ActivityResultLauncher: starts the request it was registered for.
package results

abstract class ResultLauncher {
    abstract fun launch(input: Any, options: Any?)
}
