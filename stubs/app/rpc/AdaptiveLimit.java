// Stands in for an RPC library's limit that grows: its name, value and logger.
package app.rpc;

import java.util.concurrent.atomic.AtomicLong;
import java.util.logging.Logger;

public class AdaptiveLimit {
    public static final Logger LOGGER = Logger.getLogger(AdaptiveLimit.class.getName());

    public final String name;
    public final AtomicLong value;

    public AdaptiveLimit(String name, long value) {
        this.name = name;
        this.value = new AtomicLong(value);
    }
}
