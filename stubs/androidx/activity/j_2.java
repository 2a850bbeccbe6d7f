// Stands in for androidx.activity's API 33 helper under its obfuscated name: an activity's back dispatcher.
package androidx.activity;

import android.app.Activity;
import android.window.OnBackInvokedDispatcher;

public class j_2 {
    public static OnBackInvokedDispatcher getOnBackInvokedDispatcher(Activity activity) {
        return activity.getOnBackInvokedDispatcher();
    }
}
