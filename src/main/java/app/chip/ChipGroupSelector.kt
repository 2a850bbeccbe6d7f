/*
 * Tracks which checkable chips are checked, by view id, and enforces optional single selection for
 * a chip group. checkChip and uncheckChip keep checkedIds and each chip's isChecked flag in step.
 * checkChip first uses getSingleCheckedId to find the previously checked chip and unchecks it.
 * collectCheckedIds reports checked ids in the parent's child order, and notifyChanged forwards a
 * change to the group's listener. The methods cast the fields to the id-keyed collections that the
 * no-argument constructor creates.
 */
package app.chip

import android.content.Context
import android.view.ViewGroup
import callback.Callback
import chipgroup.ChipGroupCallback
import com.google.android.material.chip.ChipGroup
import java.io.Serializable
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet
import listener.CheckedChangeAdapter

class ChipGroupSelector {

    /**
     * Holds the ids of checked chips; in single-selection mode checkChip leaves at most one entry,
     * provided the previous chip is present in chipsById.
     */
    @JvmField
    val checkedIds: Serializable?

    @JvmField
    val chipsById: Any?

    @JvmField
    var callback: Any?

    @JvmField
    var singleSelection: Boolean

    @JvmField
    var selectionRequired: Boolean

    constructor() {
        chipsById = HashMap<Int, CheckableView>()
        checkedIds = HashSet<Int>()
        callback = null
        singleSelection = false
        selectionRequired = false
    }

    // This form reuses the same fields to hold a context, a name and a callback.
    constructor(context: Context?, name: String?, callback: Callback, singleSelection: Boolean, selectionRequired: Boolean) {
        this.chipsById = context
        this.checkedIds = name
        this.callback = callback
        this.singleSelection = singleSelection
        this.selectionRequired = selectionRequired
    }

    /**
     * Returns false without changes when the chip is already checked. Example with single
     * selection: checkedIds {3}, checkChip(chip 5) unchecks chip 3 (found in chipsById) and leaves
     * {5}, returning true. If chip 3 were missing from chipsById, the set would become {3, 5}.
     */
    fun checkChip(chip: CheckableView): Boolean {
        val chipId = chip.id
        val checkedIds = this.checkedIds as HashSet<Int>
        if (checkedIds.contains(chipId)) {
            return false
        }
        val singleCheckedId = getSingleCheckedId()
        (this.chipsById as HashMap<Int, CheckableView>)[singleCheckedId]?.let {
            uncheckChip(it, false)
        }
        val added = checkedIds.add(chipId)
        if (!chip.isChecked) {
            chip.isChecked = true
        }
        return added
    }

    /**
     * Returns ids in the order the children appear, not set order, and skips children that are not
     * CheckableView. Example: checked {7, 2} with children 2, 5, 7 gives [2, 7].
     */
    fun collectCheckedIds(parent: ViewGroup): ArrayList<Int> {
        val selection = HashSet<Int>(this.checkedIds as HashSet<Int>)
        val result = ArrayList<Int>()
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (child is CheckableView && selection.contains(child.id)) {
                result.add(child.id)
            }
        }
        return result
    }

    /**
     * Returns -1 when single selection is off or nothing is checked; otherwise it returns the
     * first element the iterator yields.
     */
    fun getSingleCheckedId(): Int {
        if (singleSelection && (this.checkedIds as HashSet<Int>).isNotEmpty()) {
            return (this.checkedIds as HashSet<Int>).iterator().next()
        }
        return -1
    }

    /**
     * Does nothing without a callback. The listener receives the group's checkedChipId only when
     * that group's selector uses single selection.
     */
    fun notifyChanged() {
        val localCallback = this.callback as ChipGroupCallback? ?: return
        val selection = HashSet<Int>(this.checkedIds as HashSet<Int>)
        val groupContainer = localCallback.group as ChipGroup
        val listener = groupContainer.onCheckedStateChangeListener
        if (listener != null) {
            groupContainer.checkableGroup.collectCheckedIds(groupContainer)
            val adapter = listener as CheckedChangeAdapter
            val group = adapter.group as ChipGroup
            val checkableGroup = group.checkableGroup
            if (checkableGroup.singleSelection) {
                adapter.listener.onCheckedChanged(group, group.checkedChipId)
            }
        }
    }

    /**
     * When fromSingleSelection is true and this chip is the only checked one, it is forced back to
     * checked and kept, returning false. Example: checkedIds {4}, uncheckChip(chip 4, true) keeps
     * it checked, while uncheckChip(chip 4, false) removes it and returns true.
     */
    fun uncheckChip(chip: CheckableView, fromSingleSelection: Boolean): Boolean {
        val chipId = chip.id
        val checkedIds = this.checkedIds as HashSet<Int>
        if (!checkedIds.contains(chipId)) {
            return false
        }
        if (fromSingleSelection && checkedIds.size == 1 && checkedIds.contains(chipId)) {
            chip.isChecked = true
            return false
        }
        val removed = checkedIds.remove(chipId)
        if (chip.isChecked) {
            chip.isChecked = false
        }
        return removed
    }
}
