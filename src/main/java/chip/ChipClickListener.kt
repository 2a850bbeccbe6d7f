package chip

import android.view.View
import app.chip.CheckableView

import com.google.android.material.chip.Chip
import com.lanrarel.simpleweather.preferences.chippreference.ChipPreference

class ChipClickListener(
    val chipPreference: ChipPreference,
    val CHIP_ENTRIES: Array<CharSequence>,
    val index: Int,
    val chip: Chip
) : View.OnClickListener {
    override fun onClick(v: View) {
        val value = CHIP_ENTRIES[index].toString()
        chipPreference.d0(value)

        // Handle selection
        val id = chip.id
        val i = chipPreference.chipGroup.w
        val checkedId = (i.chipsById as Map<Int, CheckableView>)[id]
        if (checkedId != null) {
            if (i.checkChip(checkedId))
                i.notifyChanged()
        }
    }

}
