package kinds;

/**
 * The kind of a described type. Each kind is one object, told apart by identity and its number.
 */
public abstract class Kind {
    public final int id;

    public Kind(int id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(" + this.id + ")";
    }
}
