// Stand-in for a merged source interface under its short name: an entry looked up by index (MultiTypeHolder's wrapping role).
package U1;

public interface d_2 {
    c_2 s(int index, boolean flag);
}
