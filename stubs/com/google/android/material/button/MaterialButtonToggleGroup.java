// Stand-in for Material's MaterialButtonToggleGroup (material, an AAR), on the platform's LinearLayout: a row of
// buttons of which one is checked; a click checks the clicked one, and listeners hear of each button checked or
// unchecked.
package com.google.android.material.button;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import java.util.ArrayList;
import java.util.List;

public class MaterialButtonToggleGroup extends LinearLayout {
    public interface OnButtonCheckedListener {
        void onButtonChecked(MaterialButtonToggleGroup group, int checkedId, boolean isChecked);
    }

    private final List<OnButtonCheckedListener> listeners = new ArrayList<>();
    private int checkedId = View.NO_ID;

    public MaterialButtonToggleGroup(Context context) {
        super(context);
    }

    public MaterialButtonToggleGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        child.setOnClickListener(v -> check(v.getId()));
    }

    public void addOnButtonCheckedListener(OnButtonCheckedListener listener) {
        listeners.add(listener);
    }

    public int getCheckedButtonId() {
        return checkedId;
    }

    public void check(int id) {
        if (id == checkedId) return;
        int previous = checkedId;
        checkedId = id;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(getChildAt(i).getId() == id);
        }
        for (OnButtonCheckedListener listener : new ArrayList<>(listeners)) {
            if (previous != View.NO_ID) listener.onButtonChecked(this, previous, false);
            listener.onButtonChecked(this, id, true);
        }
    }
}
