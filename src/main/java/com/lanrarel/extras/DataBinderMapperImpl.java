package com.lanrarel.extras;

/** The binder mapper of the extras module, whose layouts have no bindings of their own. */
public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
