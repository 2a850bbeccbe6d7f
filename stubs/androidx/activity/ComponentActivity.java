// Stands in for androidx.activity's ComponentActivity (an AAR), on the platform Activity: its menu host part, its
// lifecycle, its view model store, and under their field names the context-aware helper, the fully-drawn executor
// and the back dispatcher that the activity's own observers (ActivityLifecycleObserver) use; its fully-drawn executor
// (the runnable to run once drawn, run at the next draw of its activity's window) and its API 33 helper (an activity's
// back dispatcher).
package androidx.activity;

import android.app.Activity;
import android.view.ViewTreeObserver;
import android.window.OnBackInvokedDispatcher;

import androidx.activity.contextaware.ContextAwareHelper;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

public class ComponentActivity extends android.app.Activity implements LifecycleOwner, ViewModelStoreOwner {
    public final ContextAwareHelper mContextAwareHelper = new ContextAwareHelper();
    public final Object mReportFullyDrawnExecutor = new ReportFullyDrawnExecutorImpl(this);
    public final OnBackPressedDispatcher mOnBackPressedDispatcher = new OnBackPressedDispatcher(this);
    private final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    private ViewModelStore viewModelStore;

    public void invalidateMenu() {
        invalidateOptionsMenu();
    }

    @Override
    public LifecycleRegistry getLifecycle() {
        return lifecycleRegistry;
    }

    public ViewModelStore getViewModelStore() {
        ensureViewModelStore();
        return viewModelStore;
    }

    public void ensureViewModelStore() {
        if (viewModelStore == null) viewModelStore = new ViewModelStore();
    }

    public static class ReportFullyDrawnExecutorImpl implements Runnable, ViewTreeObserver.OnDrawListener {
        public Runnable currentRunnable;
        public Activity activity;

        public ReportFullyDrawnExecutorImpl() {
        }

        public ReportFullyDrawnExecutorImpl(Activity activity) {
            this.activity = activity;
        }

        @Override
        public void onDraw() {
            run();
        }

        @Override
        public void run() {
            Runnable pending = currentRunnable;
            currentRunnable = null;
            if (pending != null) pending.run();
        }
    }

    public static class Api33Impl {
        public static OnBackInvokedDispatcher getOnBackInvokedDispatcher(Activity activity) {
            return activity.getOnBackInvokedDispatcher();
        }
    }
}
