// Stand-in for Glide's MultiModelLoaderFactory under its short name (MultiTypeHolder's model loader factory role).
package G1;

public class z_2 {
}
