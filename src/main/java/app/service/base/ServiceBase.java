package app.service.base;

/**
 * The base of the app's services.
 */
public abstract class ServiceBase {
}
