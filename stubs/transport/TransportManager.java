// Stands in for Firebase Performance's TransportManager (only the instance is used).
package transport;

public class TransportManager {
    public static final TransportManager INSTANCE = new TransportManager();
}
