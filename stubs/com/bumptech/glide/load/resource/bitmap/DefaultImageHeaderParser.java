// Stand-in for Glide's DefaultImageHeaderParser: its Reader and Reader.EndOfFileException (MultiTypeHolder's stream
// reader role).
package com.bumptech.glide.load.resource.bitmap;

import java.io.IOException;

public final class DefaultImageHeaderParser {
    public interface Reader {
        int getUInt16() throws IOException;

        short getUInt8() throws IOException;

        /**
         * Glide's Reader.read takes the buffer first, then the length; this stub takes the length
         * first.
         */
        int read(int length, byte[] buffer) throws IOException;

        long skip(long count) throws IOException;

        final class EndOfFileException extends IOException {
            public EndOfFileException() {
                super("Unexpectedly reached end of a file");
            }
        }
    }
}
