package model;

/** Wind on the Beaufort scale: its label, progress on the scale and colour. */
public class BeaufortDetails {
    public BeaufortLabel label;
    public int color;
    public int max;
    public int progress;
}
