// Stand-in for Material's ViewUtils.RelativePadding under its short name: start, top, end, bottom (MultiTypeHolder's insets listener role).
package E0;

public class Y0_2 {
    public int start;
    public int top;
    public int end;
    public int bottom;

    public Y0_2(int start, int top, int end, int bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }
}
