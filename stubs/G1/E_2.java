// Stand-in for Glide's ModelLoaderFactory under its short name (MultiTypeHolder's model loader factory role).
package G1;

public interface E_2 {
    t_2 build(z_2 multiFactory);
}
