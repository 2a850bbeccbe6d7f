// Stand-in for androidx.databinding.ViewDataBinding (databinding-runtime AAR), in the form the Kotlin bindings
// call it: onFieldChange(localFieldId, object, fieldId) and the five-argument mapBindings.
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import databinding.LayoutBinding;

public abstract class ViewDataBinding extends LayoutBinding {
    protected ViewDataBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    @Override
    protected final boolean onLocalFieldChange(int localFieldId, Object object, int fieldId) {
        return onFieldChange(localFieldId, object, fieldId);
    }

    /**
     * The bindingComponent is ignored here, while the library passes it on when binding included
     * layouts.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            Object includes, SparseIntArray viewsWithIds) {
        return LayoutBinding.mapBindings(root, numBindings, includes, viewsWithIds);
    }

    protected boolean updateLiveDataRegistration(int localFieldId, Object liveData) {
        return updateRegistration(localFieldId, liveData);
    }
}
