// Stand-in for Glide's UriLoader under its short name: the factory that made it (MultiTypeHolder's model loader factory role).
package G1;

public class F_2 implements t_2 {
    public final Object a;

    public F_2(Object factory) {
        this.a = factory;
    }
}
