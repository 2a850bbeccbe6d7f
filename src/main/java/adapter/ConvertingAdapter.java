package adapter;

/**
 * Holds the callback it converts results for, and which conversion.
 */
public final class ConvertingAdapter implements ResultHolder {
    public final CallbackWrapper callback;
    public final int kind;

    public ConvertingAdapter(CallbackWrapper callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }
}
