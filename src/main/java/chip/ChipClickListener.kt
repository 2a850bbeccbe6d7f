/*
 * Reacts to a tap on one chip. It saves the entry at this chip's index through the chip
 * preference, then finds the chip's id in the group's selector and notifies it only when checking
 * the chip changed the selection.
 */
package chip

import android.view.View
import app.chip.CheckableView

import com.google.android.material.chip.Chip
import com.lanrarel.simpleweather.preferences.chippreference.ChipPreference

class ChipClickListener(
    val chipPreference: ChipPreference,
    val entries: Array<CharSequence>,
    val index: Int,
    val chip: Chip
) : View.OnClickListener {
    override fun onClick(v: View) {
        val value = entries[index].toString()
        chipPreference.saveValue(value)

        // Handle selection
        val id = chip.id
        val selector = chipPreference.chipGroup.checkableGroup
        val checkable = (selector.chipsById as Map<Int, CheckableView>)[id]
        if (checkable != null) {
            if (selector.checkChip(checkable))
                selector.notifyChanged()
        }
    }

}
