// Stand-in for Glide's DefaultImageHeaderParser.Reader under its short name (MultiTypeHolder's stream reader role).
package G1;

import java.io.IOException;

public interface u_2 {
    int f() throws IOException;

    short j() throws IOException;

    int n(int length, byte[] buffer) throws IOException;

    long skip(long count) throws IOException;
}
