// Stand-in for a merged entry type under its short name (MultiTypeHolder's wrapping role).
package U1;

public interface c_2 {
}
