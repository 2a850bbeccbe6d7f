// Stand-in for Glide's ModelLoader under its short name (MultiTypeHolder's model loader factory role).
package G1;

public interface t_2 {
}
