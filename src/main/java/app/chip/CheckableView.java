package app.chip;

/**
 * A checkable child of a chip group, found by its view id.
 */
public interface CheckableView {
    int getId();

    boolean isChecked();

    void setChecked(boolean checked);
}
