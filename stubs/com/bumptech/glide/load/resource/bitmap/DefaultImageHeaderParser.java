// Stand-in for Glide's DefaultImageHeaderParser: only its Reader.EndOfFileException (MultiTypeHolder's stream reader role).
package com.bumptech.glide.load.resource.bitmap;

import java.io.IOException;

public final class DefaultImageHeaderParser {
    public interface Reader {
        final class EndOfFileException extends IOException {
            public EndOfFileException() {
                super("Unexpectedly reached end of a file");
            }
        }
    }
}
