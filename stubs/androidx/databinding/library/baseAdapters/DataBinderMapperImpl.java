// Stand-in for androidx.databinding.library.baseAdapters.DataBinderMapperImpl (databinding-adapters AAR): the
// library's generated mapper, which has no layouts.
package androidx.databinding.library.baseAdapters;

import android.view.View;

import databinding.BinderMapper;
import databinding.LayoutBinding;

public class DataBinderMapperImpl extends BinderMapper {
    @Override
    public LayoutBinding getDataBinder(View view, int layoutId) {
        return null;
    }

    @Override
    public LayoutBinding getMergedDataBinder(View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }
}
