package screens

import androidx.fragment.app.O

/** A settings screen that asked the user to pick an app; told once the choice is saved. */
interface SettingsScreen {
    fun onAppChosen(manager: O)

    companion object {
        @JvmStatic
        val dialogRequest: Companion
            get() = this
    }
}
