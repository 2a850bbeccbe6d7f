// Stands in for protobuf's ByteString under its obfuscated name: immutable bytes.
package com.google.protobuf;

public final class l_2 {
    private final byte[] bytes;

    public l_2(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    public byte[] toByteArray() {
        return bytes.clone();
    }
}
