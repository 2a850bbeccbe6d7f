// Stand-in for Play services' internal Supplier under its short name (zza) (MultiTypeHolder's supplier role).
package Z2;

public interface c_2 {
    Object zza();
}
