package model;

/** A Beaufort scale step: its title and description. */
public class BeaufortLabel {
    public String title;
    public String description;

    public BeaufortLabel(String title, String description) {
        this.title = title;
        this.description = description;
    }
}
