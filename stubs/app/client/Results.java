// Stands in for a billing library's results.
package app.client;

public final class Results {
    public static final Result ERROR = new Result();
}
