package com.google.android.material.chip;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;

import app.chip.CheckableView;

// Stands in for material's Chip (an AAR): a checkable view that reports its checked changes to the
// ChipGroup holding it.
public class Chip extends CheckBox implements CheckableView {
    public Chip(Context context) {
        super(context);
    }

    public Chip(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setChecked(boolean checked) {
        boolean changed = checked != isChecked();
        super.setChecked(checked);
        if (changed && getParent() instanceof ChipGroup) {
            ((ChipGroup) getParent()).onChipChecked(this, checked);
        }
    }
}
