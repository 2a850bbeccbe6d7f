/*
 * Registers each checkable child in checkableGroup by id, checking it there if it is added
 * checked; later check changes reach onChipChecked, which notifies only when the selector reports
 * a change.
 */
package com.google.android.material.chip;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.HashMap;

import app.chip.CheckableView;
import app.chip.ChipGroupSelector;
import chipgroup.ChipGroupCallback;

// Stands in for material's ChipGroup (an AAR): a row of chips whose checked ids a ChipGroupSelector
// (checkableGroup) keeps; onCheckedStateChangeListener is the checked-change listener wrapper, which nothing in the app sets.
public class ChipGroup extends LinearLayout {
    public Object onCheckedStateChangeListener;
    public final ChipGroupSelector checkableGroup = new ChipGroupSelector();

    public interface OnCheckedChangeListener {
        void onCheckedChanged(ChipGroup group, int checkedId);
    }

    public ChipGroup(Context context) {
        this(context, null);
    }

    public ChipGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        checkableGroup.callback = new ChipGroupCallback(this);
    }

    public void setSingleSelection(boolean singleSelection) {
        checkableGroup.singleSelection = singleSelection;
    }

    public int getCheckedChipId() {
        return checkableGroup.getSingleCheckedId();
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child instanceof CheckableView) {
            CheckableView chip = (CheckableView) child;
            ((HashMap<Integer, CheckableView>) checkableGroup.chipsById).put(chip.getId(), chip);
            if (chip.isChecked()) {
                checkableGroup.checkChip(chip);
            }
        }
    }

    void onChipChecked(CheckableView chip, boolean checked) {
        if (checked ? checkableGroup.checkChip(chip) : checkableGroup.uncheckChip(chip, checkableGroup.selectionRequired)) {
            checkableGroup.notifyChanged();
        }
    }
}
