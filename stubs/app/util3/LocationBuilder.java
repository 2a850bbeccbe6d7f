// Stands in for an I/O library's byte buffer: the count of bytes it holds.
package app.util3;

public class LocationBuilder {
    public long size;
}
