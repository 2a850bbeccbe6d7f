// Stand-in for a Play services client under its short name: the context it was made with (MultiTypeHolder's supplier role).
package Y2;

public class j_2 {
    public final Object a;

    public j_2(Object context) {
        this.a = context;
    }
}
