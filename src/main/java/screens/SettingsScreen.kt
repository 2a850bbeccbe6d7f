package screens

import androidx.fragment.app.FragmentManager

/** A settings screen that asked the user to pick an app; told once the choice is saved. */
interface SettingsScreen {
    fun onAppChosen(manager: FragmentManager)

    companion object {
        @JvmStatic
        val dialogRequest: Companion
            get() = this
    }
}
