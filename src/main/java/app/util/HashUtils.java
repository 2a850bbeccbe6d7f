package app.util;

/**
 * Hash helpers of the pools and transformations: hex digits and hash combining.
 */
public final class HashUtils {
    public static final char[] CHARS = "0123456789abcdef".toCharArray();

    // Folds a value into a running hash.
    public static int combineHash(int value, int accumulator) {
        return accumulator * 31 + value;
    }
}
