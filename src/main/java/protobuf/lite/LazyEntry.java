/*
 * Map.Entry view over an entry whose value is a lazy field. Reads unwrap the field to its current
 * value. Writes accept only message values and pass them to the field.
 */
package protobuf.lite;

import java.util.Map;

import kotlin.reflect.jvm.internal.impl.protobuf.LazyField;
import kotlin.reflect.jvm.internal.impl.protobuf.LazyFieldLite;
import kotlin.reflect.jvm.internal.impl.protobuf.MessageLite;

public final class LazyEntry implements Map.Entry {
    /**
     * Must be assigned before any method is called, since every method dereferences it.
     */
    public Map.Entry entry;

    public Object getKey() {
        return this.entry.getKey();
    }

    public Object getValue() {
        LazyField field = (LazyField) this.entry.getValue();
        // A missing field reads as null instead of throwing.
        if (field == null) {
            return null;
        }
        return field.getValue();
    }

    public Object setValue(Object value) {
        // Any value that is not a MessageLite, including null, is rejected with
        // IllegalArgumentException.
        if (value instanceof MessageLite) {
            LazyFieldLite field = (LazyField) this.entry.getValue();
            return field.setValue((MessageLite) value);
        }
        throw new IllegalArgumentException("LazyField now only used for MessageSet, and the value of MessageSet must be an instance of MessageLite");
    }
}
