// Stands in for a library's holder of one value.
package app.helper;

public final class ObjectHolder {
    public Object value;
}
