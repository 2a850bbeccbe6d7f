// Stands in for androidx.paging's PagingDataAdapter (paging-runtime, an AAR): an adapter over the items of the
// PagingData last submitted, shown at once (no background diffing); a null item is a placeholder.
package androidx.paging;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

public abstract class PagingDataAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    private List<T> items = Collections.emptyList();

    protected PagingDataAdapter(DiffUtil.ItemCallback<T> diffCallback) {
    }

    public void submitData(Lifecycle lifecycle, PagingData<T> pagingData) {
        items = pagingData.items;
        notifyDataSetChanged();
    }

    protected T getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
