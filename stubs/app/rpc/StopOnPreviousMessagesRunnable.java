// Stands in for an RPC library's stop of a subchannel's transport with a status.
package app.rpc;

import app.call.CallStatus;

public final class StopOnPreviousMessagesRunnable implements Runnable {
    public final Subchannel subchannel;
    public final CallStatus status;
    public final int kind;

    public StopOnPreviousMessagesRunnable(Subchannel subchannel, CallStatus status, int kind) {
        this.subchannel = subchannel;
        this.status = status;
        this.kind = kind;
    }

    @Override
    public void run() {
        Transport transport = subchannel.pendingTransport;
        if (transport != null) transport.shutdown(status);
    }
}
