package adapter;

/**
 * One side of the adapter a resource owner wraps.
 */
public interface ResultHolder {
}
