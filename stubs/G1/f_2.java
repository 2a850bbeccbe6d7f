// Stand-in for a Firebase component holder under Glide's short name: the context it carries (b) (MultiTypeHolder's supplier role).
package G1;

public class f_2 {
    public Object b;
}
