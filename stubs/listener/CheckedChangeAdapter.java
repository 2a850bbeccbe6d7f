package listener;

// Stands in for material ChipGroup's wrapper of an OnCheckedChangeListener: it knows its group.
public class CheckedChangeAdapter {
    public final Object group;

    public CheckedChangeAdapter(Object group) {
        this.group = group;
    }
}
