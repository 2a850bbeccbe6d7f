// Stand-in for the data-binding runtime's ViewDataBinding under its short name and one-letter members:
// c executeBindings, i hasPendingBindings, k invalidateAll, o onFieldChange, q requestRebind,
// a notifyPropertyChanged, n mapBindings, t setRootTag.
package f0;

import android.util.SparseIntArray;
import android.view.View;

import databinding.LayoutBinding;

public abstract class j_2 extends LayoutBinding {
    protected j_2(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void c();

    public abstract boolean i();

    public abstract void k();

    public abstract boolean o(int localFieldId, int fieldId, Object object);

    @Override
    public final void executeBindings() {
        c();
    }

    @Override
    public final boolean hasPendingBindings() {
        return i();
    }

    @Override
    public final void invalidateAll() {
        k();
    }

    @Override
    protected final boolean onLocalFieldChange(int localFieldId, Object object, int fieldId) {
        return o(localFieldId, fieldId, object);
    }

    public final void q() {
        requestRebind();
    }

    public final void a(int fieldId) {
        notifyPropertyChanged(fieldId);
    }

    public static Object[] n(View[] roots, int numBindings, SparseIntArray viewsWithIds) {
        return mapBindings(roots, numBindings, viewsWithIds);
    }

    public final void t(View[] roots) {
        setRootTag(roots);
    }
}
