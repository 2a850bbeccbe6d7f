// Stand-in for a merged holder value under its short name (kind 2's two parts) (MultiTypeHolder's kind 2).
package E0;

public class Q_2 {
}
