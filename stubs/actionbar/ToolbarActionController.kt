// Stands in for appcompat's ToolbarActionBar: its toolbar wrapper, which holds the window callback menu clicks go to.
package actionbar

import android.view.Window

class ToolbarActionController(@JvmField val wrapper: Wrapper) {
    class Wrapper(@JvmField val windowCallback: Window.Callback)
}
