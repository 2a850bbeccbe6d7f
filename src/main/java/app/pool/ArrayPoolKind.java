/*
 * Describes how a pool handles arrays, by kind. Kind 0 means byte arrays with 1-byte elements; any
 * other value means int arrays with 4-byte elements.
 */
package app.pool;

public final class ArrayPoolKind {
    public final int kind;

    public ArrayPoolKind(int kind) {
        this.kind = kind;
    }

    public final int getLength(Object array) {
        switch (this.kind) {
            case 0:
                // An array of the other type fails here with ClassCastException.
                return ((byte[]) array).length;
            default:
                return ((int[]) array).length;
        }
    }

    public final int getElementSize() {
        switch (this.kind) {
            case 0:
                return 1;
            default:
                return 4;
        }
    }

    public final String getName() {
        switch (this.kind) {
            case 0:
                return "ByteArrayPool";
            default:
                return "IntegerArrayPool";
        }
    }
}
