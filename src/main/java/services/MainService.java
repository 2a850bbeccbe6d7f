package services;

/**
 * The main service a component holder provides.
 */
public interface MainService {
}
