package support;

/**
 * The supporting service a component holder provides.
 */
public interface SupportService {
}
