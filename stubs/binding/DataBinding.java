// Stand-in for the data-binding runtime's ViewDataBinding under the name app/ui/card calls it.
package binding;

import android.view.View;

public abstract class DataBinding extends databinding.ViewDataBinding {
    protected DataBinding(BindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
