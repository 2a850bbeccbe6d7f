// Stands in for a view drag helper (an AAR): whether it is still settling.
package app.drag;

public interface DragHelper {
    boolean isSettling();
}
