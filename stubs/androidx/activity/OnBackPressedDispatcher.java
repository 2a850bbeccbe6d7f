// Stands in for androidx.activity's OnBackPressedDispatcher (an AAR): the platform back dispatcher it is handed (e),
// whether it has enabled callbacks (g), and c(), which registers its back callback there or takes it away.
package androidx.activity;

import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public class OnBackPressedDispatcher {
    public OnBackInvokedDispatcher e;
    public boolean g;
    private boolean registered;
    private final OnBackInvokedCallback callback = () -> {
    };

    public void c(boolean shouldBeRegistered) {
        if (e == null || shouldBeRegistered == registered) return;
        if (shouldBeRegistered) e.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, callback);
        else e.unregisterOnBackInvokedCallback(callback);
        registered = shouldBeRegistered;
    }
}
