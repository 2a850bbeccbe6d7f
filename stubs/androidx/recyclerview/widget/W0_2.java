// Stands in for RecyclerView's ViewTypeStorage (ConcatAdapter) under its short name: the wrapper of a global view
// type (a) and a new lookup for a wrapper (d).
package androidx.recyclerview.widget;

public interface W0_2 {
    a0_2 a(int viewType);

    V0_2 d(a0_2 wrapper);
}
