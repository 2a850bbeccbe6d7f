/*
 * Feeds a grid with one TextView cell per item, each showing String.valueOf of the item;
 * setManagedData swaps the whole list and tells the grid to redraw.
 */
package adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** The weather details shown in the details grid, one cell each. */
public class DetailsItemGridAdapter extends BaseAdapter {
    private final List<Object> items = new ArrayList<>();

    /**
     * Replaces rather than merges: null empties the grid, and the items are copied into the
     * adapter's own list, so later changes to data do not show until the next call.
     */
    public void setManagedData(Collection<?> data) {
        items.clear();
        if (data != null) {
            items.addAll(data);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are the positions, so they change whenever the list is replaced.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses convertView only when it is a TextView; a null item shows as the text "null".
        TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
        view.setText(String.valueOf(items.get(position)));
        return view;
    }
}
