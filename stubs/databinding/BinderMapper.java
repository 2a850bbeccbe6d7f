// Stand-in for the data-binding runtime's DataBinderMapper (databinding-runtime AAR).
package databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class BinderMapper {
    /**
     * Unlike the runtime's DataBinderMapper, this takes no DataBindingComponent argument.
     */
    public abstract LayoutBinding getDataBinder(View view, int layoutId);

    public abstract LayoutBinding getMergedDataBinder(View[] views, int layoutId);

    public abstract int getLayoutId(String tag);

    public List<BinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
