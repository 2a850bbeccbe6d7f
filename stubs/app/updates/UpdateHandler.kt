// Stands in for a library update callback (unidentified).
package app.updates

interface UpdateHandler {
    fun handleUpdate(value: Any?)
}
