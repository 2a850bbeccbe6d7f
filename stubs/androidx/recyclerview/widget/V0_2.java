// Stands in for RecyclerView's ViewTypeStorage.ViewTypeLookup (ConcatAdapter) under its short name.
package androidx.recyclerview.widget;

public interface V0_2 {
}
