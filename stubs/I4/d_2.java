// Stand-in for a provided component under its short name (MultiTypeHolder's provider role).
package I4;

public class d_2 {
}
