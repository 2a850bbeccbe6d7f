package app.key;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Cache keys write their strings in this charset.
 */
public final class CacheKey {
    public static final Charset CHARSET = StandardCharsets.UTF_8;
}
