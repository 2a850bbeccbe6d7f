// Stands in for a billing library's result; only the type is used.
package app.client;

public class Result {
}
