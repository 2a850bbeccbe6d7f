/*
 * Map key pairing a message with a field number, where the message is compared by reference, not
 * by equals.
 */
package protobuf.lite;

import kotlin.reflect.jvm.internal.impl.protobuf.MessageLite;

public final class FieldKey {
    public final MessageLite message;
    public final int number;

    public FieldKey(int number, MessageLite message) {
        this.message = message;
        this.number = number;
    }

    public boolean equals(Object obj) {
        if (!(obj instanceof FieldKey)) {
            return false;
        }
        FieldKey key = (FieldKey) obj;
        // Two keys match only when they hold the very same message instance and the same number.
        // This agrees with the identity-based hash below.
        return this.message == key.message && this.number == key.number;
    }

    public int hashCode() {
        return (System.identityHashCode(this.message) * 65535) + this.number;
    }
}
