// Stands in for an RPC library's channel: its idle timer, name resolver, reconnect and shutdown status.
package app.rpc;

import app.call.CallStatus;
import java.util.Timer;

public abstract class Channel {
    public static final CallStatus SHUTDOWN_STATUS = CallStatus.UNAVAILABLE.withDescription("Channel shutdown invoked");

    public interface NameResolver {
        void refresh();
    }

    public Timer idleTimer;
    public boolean resolverStarted;
    public NameResolver nameResolver;

    public abstract void reconnect();
}
