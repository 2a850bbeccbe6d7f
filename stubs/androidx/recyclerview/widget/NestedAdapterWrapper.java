// Stands in for RecyclerView's NestedAdapterWrapper (ConcatAdapter); no member of it is called.
package androidx.recyclerview.widget;

public class NestedAdapterWrapper {
}
