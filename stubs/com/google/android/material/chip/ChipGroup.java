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
// (field w) keeps; field i is the checked-change listener wrapper, which nothing in the app sets.
public class ChipGroup extends LinearLayout {
    public Object i;
    public final ChipGroupSelector w = new ChipGroupSelector();

    public interface OnCheckedChangeListener {
        void onCheckedChanged(ChipGroup group, int checkedId);
    }

    public ChipGroup(Context context) {
        this(context, null);
    }

    public ChipGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        w.callback = new ChipGroupCallback(this);
    }

    public void setSingleSelection(boolean singleSelection) {
        w.singleSelection = singleSelection;
    }

    public int getCheckedChipId() {
        return w.getSingleCheckedId();
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child instanceof CheckableView) {
            CheckableView chip = (CheckableView) child;
            ((HashMap<Integer, CheckableView>) w.chipsById).put(chip.getId(), chip);
            if (chip.isChecked()) {
                w.checkChip(chip);
            }
        }
    }

    void onChipChecked(CheckableView chip, boolean checked) {
        if (checked ? w.checkChip(chip) : w.uncheckChip(chip, w.selectionRequired)) {
            w.notifyChanged();
        }
    }
}
