// Stands in for RecyclerView's ViewTypeStorage (ConcatAdapter): the wrapper of a global view type and a new lookup
// for a wrapper.
package androidx.recyclerview.widget;

public interface ViewTypeStorage {
    NestedAdapterWrapper getWrapperForGlobalType(int globalViewType);

    ViewTypeLookup createViewTypeWrapper(NestedAdapterWrapper wrapper);

    /** Stands in for ViewTypeStorage.ViewTypeLookup. */
    interface ViewTypeLookup {
    }
}
