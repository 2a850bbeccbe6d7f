// Stands in for RecyclerView's NestedAdapterWrapper (ConcatAdapter) under its short name; no member of it is called.
package androidx.recyclerview.widget;

public class a0_2 {
}
