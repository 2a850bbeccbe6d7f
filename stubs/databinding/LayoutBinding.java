// Stand-in for the data-binding runtime's ViewDataBinding (androidx.databinding:databinding-runtime, an AAR):
// the common root of every binding flavour the files use. Observable and CallbackRegistry are the real ones.
package databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.CallbackRegistry;
import androidx.databinding.Observable;

/**
 * Keeps a binding's root, its pending-rebind flag and the values it follows, and maps tagged views
 * into an array; unlike the data-binding runtime, it holds strong rather than weak listeners,
 * follows only Observable and its own Watchable values, and runs no rebind callbacks or
 * lifecycle-owner checks before executeBindings.
 */
public abstract class LayoutBinding implements Observable {
    public static final int SDK_INT = android.os.Build.VERSION.SDK_INT;
    private static final int BINDING_TAG = 0x7f0b00fe; // R.id.dataBinding

    private final View mRoot;
    public LayoutBinding containingBinding;
    private boolean mPendingRebind;
    private final Object[] mRegistered;
    private final Runnable[] mUnregister;
    private CallbackRegistry<Observable.OnPropertyChangedCallback, Observable, Void> mCallbacks;

    /**
     * The binding component argument is ignored here, while the runtime keeps it and passes it on
     * to the bindings of included layouts.
     */
    protected LayoutBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
        mRegistered = new Object[localFieldCount];
        mUnregister = new Runnable[localFieldCount];
    }

    public View getRoot() {
        return mRoot;
    }

    public abstract void executeBindings();

    public abstract boolean hasPendingBindings();

    public abstract void invalidateAll();

    /** A registered observable at {@code localFieldId} changed; true when a rebind is needed. */
    protected abstract boolean onLocalFieldChange(int localFieldId, Object object, int fieldId);

    public void executePendingBindings() {
        if (containingBinding != null) {
            containingBinding.executePendingBindings();
            return;
        }
        mPendingRebind = false;
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    public void requestRebind() {
        if (containingBinding != null) {
            containingBinding.requestRebind();
            return;
        }
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        // Each rebind is posted to a new main-looper Handler, where the runtime uses a
        // Choreographer frame callback from API 16 on.
        new Handler(Looper.getMainLooper()).post(this::executePendingBindings);
    }

    public void setRootTag(View view) {
        view.setTag(BINDING_TAG, this);
    }

    public void setRootTag(View[] views) {
        for (View view : views) {
            view.setTag(BINDING_TAG, this);
        }
    }

    /** The binding that a view was bound to, or null. */
    public static LayoutBinding getBinding(View view) {
        Object tag = view != null ? view.getTag(BINDING_TAG) : null;
        return tag instanceof LayoutBinding ? (LayoutBinding) tag : null;
    }

    public static int getColorFromResource(View view, int resourceId) {
        // Always calls Context.getColor, which exists only from API 23, while the runtime falls
        // back to Resources.getColor below that level.
        return view.getContext().getColor(resourceId);
    }

    // Observable: the property-change callbacks that notifyPropertyChanged reaches.
    @Override
    public synchronized void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        if (mCallbacks == null) {
            mCallbacks = new CallbackRegistry<>(new CallbackRegistry.NotifierCallback<Observable.OnPropertyChangedCallback, Observable, Void>() {
                @Override
                public void onNotifyCallback(Observable.OnPropertyChangedCallback cb, Observable sender, int fieldId, Void arg) {
                    cb.onPropertyChanged(sender, fieldId);
                }
            });
        }
        mCallbacks.add(callback);
    }

    @Override
    public synchronized void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        if (mCallbacks != null) {
            mCallbacks.remove(callback);
        }
    }

    public void notifyPropertyChanged(int fieldId) {
        CallbackRegistry<Observable.OnPropertyChangedCallback, Observable, Void> callbacks;
        synchronized (this) {
            callbacks = mCallbacks;
        }
        if (callbacks != null) {
            callbacks.notifyCallbacks(this, fieldId, null);
        }
    }

    // Registrations: a local field follows an observable value; its changes mark the binding dirty.
    public boolean updateRegistration(int localFieldId, Object observable) {
        if (mRegistered[localFieldId] == observable) {
            return false;
        }
        if (mUnregister[localFieldId] != null) {
            mUnregister[localFieldId].run();
            mUnregister[localFieldId] = null;
        }
        mRegistered[localFieldId] = observable;
        if (observable instanceof Observable) {
            Observable source = (Observable) observable;
            Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int fieldId) {
                    handleFieldChange(localFieldId, sender, fieldId);
                }
            };
            source.addOnPropertyChangedCallback(callback);
            mUnregister[localFieldId] = () -> source.removeOnPropertyChangedCallback(callback);
        } else if (observable instanceof Watchable) {
            Watchable source = (Watchable) observable;
            Runnable listener = () -> handleFieldChange(localFieldId, source, 0);
            source.watch(listener);
            mUnregister[localFieldId] = () -> source.unwatch(listener);
        }
        return true;
    }

    private void handleFieldChange(int localFieldId, Object object, int fieldId) {
        if (onLocalFieldChange(localFieldId, object, fieldId)) {
            requestRebind();
        }
    }

    /** A value holder whose changes a binding can follow (the flows and live data of the stand-ins). */
    public interface Watchable {
        void watch(Runnable listener);

        void unwatch(Runnable listener);
    }

    // View mapping: the root (tag "layout/..._0"), views tagged "binding_N" and the views with the given ids.
    public static Object[] mapBindings(View root, int numBindings, Object includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(root, bindings, (IncludedLayouts) includes, viewsWithIds, true);
        return bindings;
    }

    public static Object[] mapBindings(View[] roots, int numBindings, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        for (View root : roots) {
            mapBindings(root, bindings, null, viewsWithIds, true);
        }
        return bindings;
    }

    /** The layouts a layout includes: each include's layout name, its binding index and its layout id. */
    public static final class IncludedLayouts {
        final String[] layouts;
        final int[] indexes;
        final int[] layoutIds;

        public IncludedLayouts(String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts = layouts;
            this.indexes = indexes;
            this.layoutIds = layoutIds;
        }
    }

    private static void mapBindings(View view, Object[] bindings, IncludedLayouts includes,
            SparseIntArray viewsWithIds, boolean isRoot) {
        if (getBinding(view) != null) {
            return;
        }
        Object tag = view.getTag();
        boolean bound = false;
        if (!isRoot && includes != null && tag instanceof String && ((String) tag).startsWith("layout")) {
            // An included layout's root gets the binding of its own layout, which owns the views below it.
            for (int i = 0; i < includes.layouts.length; i++) {
                if (((String) tag).endsWith("/" + includes.layouts[i] + "_0")) {
                    // Binds the included layout without a binding component, unlike the runtime,
                    // which passes its own.
                    bindings[includes.indexes[i]] = androidx.databinding.DataBindingUtil.bind(view, includes.layoutIds[i]);
                    return;
                }
            }
        }
        if (isRoot && tag instanceof String && ((String) tag).startsWith("layout")) {
            String name = (String) tag;
            int index = parseIndex(name, name.lastIndexOf('_') + 1);
            if (index >= 0 && index < bindings.length && bindings[index] == null) {
                bindings[index] = view;
                bound = true;
            }
        } else if (tag instanceof String && ((String) tag).startsWith("binding_")) {
            int index = parseIndex((String) tag, 8);
            if (index >= 0 && index < bindings.length && bindings[index] == null) {
                bindings[index] = view;
                bound = true;
            }
        }
        if (!bound && viewsWithIds != null) {
            int id = view.getId();
            if (id != View.NO_ID) {
                int index = viewsWithIds.get(id, -1);
                if (index >= 0 && index < bindings.length && bindings[index] == null) {
                    bindings[index] = view;
                }
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapBindings(group.getChildAt(i), bindings, includes, viewsWithIds, false);
            }
        }
    }

    private static int parseIndex(String text, int start) {
        try {
            return Integer.parseInt(text.substring(start));
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
