package listener;

import com.google.android.material.chip.ChipGroup;

// Stands in for material ChipGroup's wrapper of an OnCheckedChangeListener: it knows its group and the listener.
public class CheckedChangeAdapter {
    public final Object group;
    public final ChipGroup.OnCheckedChangeListener listener;

    public CheckedChangeAdapter(Object group, ChipGroup.OnCheckedChangeListener listener) {
        this.group = group;
        this.listener = listener;
    }
}
