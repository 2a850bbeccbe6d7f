/*
 * Stateless value object whose text form is the fixed string NULL_VALUE.
 */
package app.functional;

public final class NullValue {
    @Override
    public final String toString() {
        return "NULL_VALUE";
    }
}
