package binding;

import androidx.recyclerview.widget.RecyclerView;

/** The locations screen's views: its list of locations. */
public class LocationsBinding {
    public final RecyclerView recyclerView;

    public LocationsBinding(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }
}
