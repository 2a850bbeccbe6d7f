// Stand-in for the data-binding runtime's ViewDataBinding (databinding-runtime AAR), in the form the Java
// bindings call it: onFieldChange(localFieldId, fieldId, object).
package databinding;

import android.view.View;

public abstract class ViewDataBinding extends LayoutBinding {
    protected ViewDataBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract boolean onFieldChange(int localFieldId, int fieldId, Object object);

    @Override
    protected final boolean onLocalFieldChange(int localFieldId, Object object, int fieldId) {
        return onFieldChange(localFieldId, fieldId, object);
    }
}
