/*
 * Tests ChipClickListener with a ChipPreference stored under "key_units". Each chip is added to
 * the preference's chip group with id 100 plus its index, and its listener holds the entries and
 * the chip's index. A click stores that chip's entry as the preference value and in the default
 * shared preferences, and leaves only that chip checked. Further tests cover CheckedChangeAdapter,
 * the group's required selection, and writing ChipSavedState to a parcel and reading it back.
 */
package chip

import android.os.Parcel
import android.preference.PreferenceManager
import com.google.android.material.chip.Chip
import com.lanrarel.simpleweather.preferences.chippreference.ChipPreference
import listener.CheckedChangeAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ChipClickListenerTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun preferenceWithChips(entries: Array<CharSequence>): Pair<ChipPreference, List<Chip>> {
        val preference = ChipPreference(app, "key_units")
        val chips = entries.indices.map { index ->
            Chip(app).apply {
                // Ids are 100 + index, so chip 1 has id 101 and chip 2 has id 102.
                id = 100 + index
                text = entries[index]
                preference.chipGroup.addView(this)
                setOnClickListener(ChipClickListener(preference, entries, index, this))
            }
        }
        return preference to chips
    }

    @Test
    fun clickSelectsOneChipAndKeepsValue() {
        val entries: Array<CharSequence> = arrayOf("C", "F", "K")
        val (preference, chips) = preferenceWithChips(entries)
        chips[1].performClick()
        assertEquals("F", preference.value)
        // The value is also saved under the key given to the preference.
        assertEquals("F", PreferenceManager.getDefaultSharedPreferences(app).getString("key_units", null))
        assertEquals(101, preference.chipGroup.checkedChipId)

        chips[2].performClick()
        assertEquals("K", preference.value)
        assertEquals(listOf(false, false, true), chips.map { it.isChecked })
        // Only one id is checked in the group after switching from chip 1 to chip 2.
        assertEquals(listOf(102), preference.chipGroup.checkableGroup.collectCheckedIds(preference.chipGroup))

        // clicking the chosen chip again keeps it chosen
        chips[2].performClick()
        assertTrue(chips[2].isChecked)
        assertEquals(102, preference.chipGroup.checkedChipId)
    }

    @Test
    fun checkedChangeListenerHearsTheCheckedChip() {
        val (preference, chips) = preferenceWithChips(arrayOf("a", "b"))
        val heard = ArrayList<Int>()
        // The adapter passes the id of the chip that became checked to the lambda.
        preference.chipGroup.onCheckedStateChangeListener = CheckedChangeAdapter(preference.chipGroup) { _, id -> heard.add(id) }
        chips[1].performClick()
        assertEquals(listOf(101), heard)
    }

    @Test
    fun requiredSelectionKeepsLastChip() {
        val (preference, chips) = preferenceWithChips(arrayOf("a", "b"))
        preference.chipGroup.checkableGroup.selectionRequired = true
        chips[0].performClick()
        // With a selection required, unchecking the last checked chip is refused, returns false
        // and leaves the chip checked.
        assertFalse(preference.chipGroup.checkableGroup.uncheckChip(chips[0], true))
        assertTrue(chips[0].isChecked)
    }

    @Test
    fun savedValueSurvivesRestore() {
        val state = ChipSavedState().apply { value = "F" }
        val parcel = Parcel.obtain()
        state.writeToParcel(parcel, 0)
        // The parcel is rewound to the start before it is read back.
        parcel.setDataPosition(0)
        assertEquals("F", ChipSavedState.CREATOR.createFromParcel(parcel)!!.value)
        parcel.recycle()
    }
}
