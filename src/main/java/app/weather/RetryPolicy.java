package app.weather;

/**
 * The settings holder a cache hands out.
 */
public interface RetryPolicy {
}
