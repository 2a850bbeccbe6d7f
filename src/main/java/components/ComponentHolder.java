package components;

/**
 * Holds the two services the app's components are built from.
 */
public class ComponentHolder {
    public Object mainService;
    public Object supportService;
}
