/*
 * Abstract subtype of ServiceBase that adds no members of its own.
 */
package app.service.base;

public abstract class BaseService extends ServiceBase {
}
