// Stand-in for Material's ViewUtils.RelativePadding under its short name: start, top, end, bottom (MultiTypeHolder's insets listener role).
package E0;

public class Y0_2 {
    public int a;
    public int b;
    public int c;
    public int d;

    public Y0_2(int start, int top, int end, int bottom) {
        this.a = start;
        this.b = top;
        this.c = end;
        this.d = bottom;
    }
}
