// Stand-in for a merged holder under its short name: a kind, a flag and two parts (b, c) (MultiTypeHolder's kind 5 and startup role).
package p1;

public class c_2 {
    public final int a;
    public final boolean d;
    public Object b;
    public Object c;

    public c_2(int kind, boolean flag) {
        this.a = kind;
        this.d = flag;
    }
}
