// Stands in for a library screen controller (unidentified): opens its screen on a fragment manager.
package screens

import androidx.fragment.app.FragmentManager

interface ScreenController {
    fun open(manager: FragmentManager)
}
