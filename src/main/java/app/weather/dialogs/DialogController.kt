package app.weather.dialogs

/** A dialog that its close button closes. */
interface DialogController {
    fun close()
}
