// Stands in for a tracing library's task marker (an outside library); nothing is traced here.
package app.trace;

public final class Tracing {
    public static void startTask() {
    }
}
