// Stands in for a library's stack of screens: its entries and the report that it is cleared.
package app.screen;

import java.util.Stack;

public abstract class ScreenStack {
    public final Stack<ScreenEntry> entries = new Stack<>();

    public abstract void onCleared();
}
