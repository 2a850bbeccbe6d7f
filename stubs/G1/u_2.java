// Stand-in for Glide's DefaultImageHeaderParser.Reader under its short name (MultiTypeHolder's stream reader role).
package G1;

import java.io.IOException;

public interface u_2 {
    int getUInt16() throws IOException;

    short getUInt8() throws IOException;

    int read(int length, byte[] buffer) throws IOException;

    long skip(long count) throws IOException;
}
