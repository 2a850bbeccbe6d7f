// Stands in for material's bottom sheet settling tracker: its behaviour, pending flag, target state and
// settling.
package app.sheet;

public abstract class SettleTracker {
    public Object behavior;
    public boolean pending;
    public int targetState;

    public abstract void settle(int targetState);
}
