// Stands in for Firebase Performance's Clock, built by kind.
package support;

public class TypedProvider {
    public final int kind;

    public TypedProvider(int kind) {
        this.kind = kind;
    }
}
