package chipgroup;

// Stands in for material ChipGroup's internal checked-state listener: it knows its group.
public class ChipGroupCallback {
    public final Object group;

    public ChipGroupCallback(Object group) {
        this.group = group;
    }
}
