// Stand-in for androidx.core's Insets: left (a), top (b), right (c), bottom (d) (MultiTypeHolder's insets listener role).
package W;

public class InsetValues {
    public final int a;
    public final int b;
    public final int c;
    public final int d;

    public InsetValues(int left, int top, int right, int bottom) {
        this.a = left;
        this.b = top;
        this.c = right;
        this.d = bottom;
    }
}
