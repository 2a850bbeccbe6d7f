package com.lanrarel.common;

import android.view.View;

import databinding.BinderMapper;
import databinding.LayoutBinding;

/** The binder mapper of the common module, whose layouts have no bindings of their own. */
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
