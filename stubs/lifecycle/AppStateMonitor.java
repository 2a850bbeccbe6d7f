// Stands in for Firebase Performance's AppStateMonitor (only the instance is used).
package lifecycle;

public class AppStateMonitor {
    private static final AppStateMonitor instance = new AppStateMonitor();

    public static AppStateMonitor getInstance() {
        return instance;
    }
}
