/*
 * Works on signed Java bytes, so UTF-8 bounds appear as negatives: a continuation byte 0x80 to
 * 0xBF is any value of -65 or less. isValidUtf8Range skips leading ASCII, then checks each
 * multi-byte sequence by its lead byte. When a sequence runs past limit, it returns an int built
 * from the available bytes by partialCodePoint or encodeTwoBytes.
 */
package protobuf.lite;

// UTF-8 validation helpers, also holding the shared empty iterator and iterable.
public abstract class Utf8Validator {
    public static final EmptyIterator EMPTY_ITERATOR = new EmptyIterator();
    public static final EmptyIterable EMPTY_ITERABLE = new EmptyIterable();

    public static int encodeTwoBytes(int first, int second) {
        // Returns -1 when the lead byte is above 0xF4 (-12) or the second byte is not a
        // continuation byte. Otherwise it packs the lead into the low byte and the second byte
        // above it.
        if (first > -12 || second > -65) {
            return -1;
        }
        return first ^ (second << 8);
    }

    public static int partialCodePoint(int index, int limit, byte[] bytes) {
        // The lead byte sits just before index. limit minus index counts how many continuation
        // bytes are available. Only 0, 1 or 2 are valid, and case 2 falls through to the
        // three-byte code below.
        int first = bytes[index - 1];
        switch (limit - index) {
            default: {
                throw new AssertionError();
            }
            case 0: {
                if (first > -12) return -1;
                return first;
            }
            case 1: {
                return Utf8Validator.encodeTwoBytes(first, bytes[index]);
            }
            case 2: 
        }
        byte second = bytes[index];
        byte third = bytes[index + 1];
        if (first > -12) return -1;
        if (second > -65) return -1;
        if (third > -65) return -1;
        // Each continuation byte is packed into the next byte position up, after checking every
        // byte against its bound.
        return first ^ second << 8 ^ third << 16;
    }

    // Returns 0 for a well-formed range, -1 for a malformed one, or the state of an incomplete trailing sequence.
    public static int isValidUtf8Range(int index, int limit, byte[] bytes) {
        // Fast path over ASCII bytes, which are non-negative. An all-ASCII range returns 0 without
        // entering the main loop.
        while (index < limit && bytes[index] >= 0) {
            ++index;
        }
        if (index >= limit) {
            return 0;
        }
        while (index < limit) {
            int next = index + 1;
            byte first = bytes[index];
            if (first < 0) {
                if (first < -32) {
                    if (next >= limit) {
                        return first;
                    }
                    // Leads below 0xC2 (-62) would encode overlong forms, so they reach the -1
                    // return.
                    if (first >= -62) {
                        index += 2;
                        if (bytes[next] <= -65) continue;
                    }
                } else if (first < -16) {
                    if (next >= limit - 1) {
                        return Utf8Validator.partialCodePoint(next, limit, bytes);
                    }
                    int thirdIndex = index + 2;
                    byte second = bytes[next];
                    // After 0xE0 (-32) the second byte must be at least 0xA0 (-96) to rule out
                    // overlong forms. After 0xED (-19) it must be below 0xA0 to rule out
                    // surrogates.
                    if (second <= -65 && (first != -32 || second >= -96) && (first != -19 || second < -96)) {
                        index += 3;
                        if (bytes[thirdIndex] <= -65) continue;
                    }
                } else {
                    if (next >= limit - 2) {
                        return Utf8Validator.partialCodePoint(next, limit, bytes);
                    }
                    int thirdIndex = index + 2;
                    int second = bytes[next];
                    if (second <= -65) {
                        second += 112;
                        // Combines the low lead bits with the shifted second byte to check the
                        // four-byte range in one test. Example: F0 90 gives 0 + 0 and passes. F0
                        // 80 gives -16 >> 30 = -1 and fails. F4 90 gives 0x40000000 >> 30 = 1 and
                        // fails.
                        if (second + (first << 28) >> 30 == 0) {
                            int fourthIndex = index + 3;
                            if (bytes[thirdIndex] <= -65) {
                                index += 4;
                                if (bytes[fourthIndex] <= -65) continue;
                            }
                        }
                    }
                }
                // Reached whenever any lead or continuation check above fails.
                return -1;
            }
            index = next;
        }
        return 0;
    }
}
