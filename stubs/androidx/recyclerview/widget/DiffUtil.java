package androidx.recyclerview.widget;

import java.util.Arrays;

// Stands in for androidx.recyclerview's DiffUtil: the item callback ListAdapter takes, and calculateDiff over a
// Callback, matching the items two lists share in order.
public class DiffUtil {
    public abstract static class ItemCallback<T> {
        public abstract boolean areItemsTheSame(T oldItem, T newItem);

        public abstract boolean areContentsTheSame(T oldItem, T newItem);
    }
    public abstract static class Callback {
        public abstract int getOldListSize();

        public abstract int getNewListSize();

        public abstract boolean areItemsTheSame(int oldItemPosition, int newItemPosition);
    }

    public static class DiffResult {
        private final int[] oldToNew;

        DiffResult(int[] oldToNew) {
            this.oldToNew = oldToNew;
        }

        /** The item's position in the new list, or -1 when it is gone. */
        public int convertOldPositionToNew(int oldListPosition) {
            return oldToNew[oldListPosition];
        }
    }

    /** Pairs the longest run of same items the two lists hold in the same order. */
    public static DiffResult calculateDiff(Callback cb) {
        int n = cb.getOldListSize();
        int m = cb.getNewListSize();
        int[][] common = new int[n + 1][m + 1];
        for (int i = n - 1; i >= 0; i--) {
            for (int j = m - 1; j >= 0; j--) {
                common[i][j] = cb.areItemsTheSame(i, j)
                        ? common[i + 1][j + 1] + 1
                        : Math.max(common[i + 1][j], common[i][j + 1]);
            }
        }
        int[] oldToNew = new int[n];
        Arrays.fill(oldToNew, -1);
        int i = 0;
        int j = 0;
        while (i < n && j < m) {
            if (common[i][j] == common[i + 1][j + 1] + 1 && cb.areItemsTheSame(i, j)) {
                oldToNew[i++] = j++;
            } else if (common[i + 1][j] >= common[i][j + 1]) {
                i++;
            } else {
                j++;
            }
        }
        return new DiffResult(oldToNew);
    }
}
