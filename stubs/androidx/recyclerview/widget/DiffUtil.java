package androidx.recyclerview.widget;

// Stands in for androidx.recyclerview's DiffUtil: the item callback ListAdapter takes.
public class DiffUtil {
    public abstract static class ItemCallback<T> {
        public abstract boolean areItemsTheSame(T oldItem, T newItem);

        public abstract boolean areContentsTheSame(T oldItem, T newItem);
    }
}
