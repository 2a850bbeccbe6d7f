package com.lanrarel.common;

/** The binder mapper of the common module, whose layouts have no bindings of their own. */
public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
