// Stands in for an RPC library's transport: its shutdown with a status.
package app.rpc;

import app.call.CallStatus;

public interface Transport {
    void shutdown(CallStatus status);
}
