// Stands in for an I/O library's sink: writing a count of bytes from a buffer, and closing.
package app.util3;

import java.io.IOException;

public interface DataSink {
    void write(long size, LocationBuilder buffer) throws IOException;

    void close() throws IOException;
}
