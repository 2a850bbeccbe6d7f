// Stands in for an RPC library's asynchronous sink: its transport, sink, buffer and socket.
package app.transport;

import app.util3.DataSink;
import app.util3.LocationBuilder;
import java.net.Socket;

public class AsyncSink {
    public ClientTransport handler;
    public DataSink sink;
    public LocationBuilder buffer = new LocationBuilder();
    public Socket socket;
}
