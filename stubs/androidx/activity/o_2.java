// Stands in for androidx.activity's FullyDrawnReporter under its obfuscated name: reports once, to its listeners.
package androidx.activity;

import java.util.ArrayList;
import java.util.List;

public class o_2 {
    public final List<Runnable> listeners = new ArrayList<>();
    public boolean reported;

    public static void a(o_2 reporter) {
        synchronized (reporter) {
            if (reporter.reported) {
                return;
            }
            reporter.reported = true;
        }
        for (Runnable listener : reporter.listeners) {
            listener.run();
        }
    }
}
