// Stand-in for a Play services component holder under its short name: what it carries (b) (MultiTypeHolder's supplier role).
package Y2;

public class d_2 {
    public Object b;
}
