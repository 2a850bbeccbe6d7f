package androidx.recyclerview.widget;

import android.content.Context;
import android.widget.LinearLayout;

// Stands in for androidx.recyclerview's LinearLayoutManager: the orientation the RecyclerView
// stand-in lays its items out in.
public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = LinearLayout.HORIZONTAL;
    public static final int VERTICAL = LinearLayout.VERTICAL;
    private final int orientation;

    public LinearLayoutManager(Context context) {
        this(context, VERTICAL, false);
    }

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        this.orientation = orientation;
    }

    public int getOrientation() {
        return orientation;
    }
}
