// Stand-in for a merged holder value under its short name (kind 17) (MultiTypeHolder's kind 17).
package E5;

public class M0_2 {
}
