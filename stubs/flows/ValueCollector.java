// Stands in for kotlinx.coroutines.channels.SendChannel's trySend, called from Java: send(value) without suspending.
package flows;

public interface ValueCollector extends ValueSink {
    void send(Object value);
}
