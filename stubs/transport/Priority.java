// Stand-in for Google DataTransport's Priority.
package transport;

public enum Priority {
    HIGHEST
}
