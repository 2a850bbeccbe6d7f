// Stand-in for javax.inject.Provider under its short name (MultiTypeHolder's provider role).
package y8;

public interface a_2 {
    Object get();
}
