package settings

/** Told which app the user picked, by its package name. */
interface AppChoiceListener {
    fun onAppSelected(calendar: String)
}
