/*
 * Wraps a Throwable as a plain value whose text is the throwable's own toString.
 */
package app.functional;

public final class ErrorValue {
    public final Throwable error;

    public ErrorValue(Throwable error) {
        this.error = error;
    }

    @Override
    public final String toString() {
        return this.error.toString();
    }
}
