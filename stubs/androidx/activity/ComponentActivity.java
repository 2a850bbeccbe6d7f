// Stands in for androidx.activity's ComponentActivity (an AAR), on the platform Activity: its menu host part, its
// lifecycle, its view model store, and under their field names the context-aware helper, the fully-drawn executor
// and the back dispatcher that the activity's own observers (ActivityLifecycleObserver) use.
package androidx.activity;

import androidx.activity.contextaware.ContextAwareHelper;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

public class ComponentActivity extends android.app.Activity implements LifecycleOwner, ViewModelStoreOwner {
    public final ContextAwareHelper mContextAwareHelper = new ContextAwareHelper();
    public final Object mReportFullyDrawnExecutor = new m_2(this);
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
}
