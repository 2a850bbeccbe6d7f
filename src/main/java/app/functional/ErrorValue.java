package app.functional;

public final class ErrorValue {
    public final Throwable error;

    public ErrorValue(Throwable th) {
        this.error = th;
    }

    @Override
    public final String toString() {
        return this.error.toString();
    }
}
