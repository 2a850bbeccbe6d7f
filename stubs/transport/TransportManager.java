// Stands in for Firebase Performance's TransportManager (the instance and its trace logging).
package transport;

public class TransportManager {
    public static final TransportManager INSTANCE = new TransportManager();

    /** Logs a trace metric with the app's process state; nothing is sent from here. */
    public void log(Object metric, Object state) {
    }
}
