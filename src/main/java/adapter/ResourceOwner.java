package adapter;

/**
 * Wraps an adapter for a request.
 */
public interface ResourceOwner {
    ResultHolder wrapAdapter(RequestScope adapter);
}
