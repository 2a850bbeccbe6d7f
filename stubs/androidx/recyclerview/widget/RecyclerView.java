package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

// Stands in for androidx.recyclerview's RecyclerView (an AAR): only the members the app calls.
// It lays out one view per adapter item in a plain LinearLayout, creating and binding them all,
// and rebinds or rebuilds them when the adapter reports changes; a scroll view holding it scrolls to an item.
public class RecyclerView extends LinearLayout {
    private Adapter adapter;
    private LayoutManager layoutManager;
    private final List<ViewHolder> holders = new ArrayList<>();

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }

    /** A label naming this view and its adapter, for messages. */
    public String exceptionLabel() {
        return " " + this + ", adapter:" + adapter;
    }

    public Adapter getAdapter() {
        return adapter;
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.recyclerView = null;
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.recyclerView = this;
        }
        rebuild();
    }

    /** Items keep their own sizes here, so this has nothing to change. */
    public void setHasFixedSize(boolean hasFixedSize) {
    }

    public LayoutManager getLayoutManager() {
        return layoutManager;
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        if (layoutManager instanceof LinearLayoutManager) {
            setOrientation(((LinearLayoutManager) layoutManager).getOrientation());
        }
    }

    /** Scrolls the scroll view holding the list to the item at the position, once it is laid out. */
    public void scrollToPosition(int position) {
        post(() -> {
            View item = getChildAt(position);
            if (item != null && getParent() instanceof android.widget.ScrollView) {
                ((android.widget.ScrollView) getParent()).scrollTo(0, item.getTop());
            }
        });
    }

    /** The holder shown at the adapter position, or null. */
    public ViewHolder findViewHolderForAdapterPosition(int position) {
        return position >= 0 && position < holders.size() ? holders.get(position) : null;
    }

    private final ItemAnimator itemAnimator = new ItemAnimator();

    public ItemAnimator getItemAnimator() {
        return itemAnimator;
    }

    /** Items appear at once here, so there is never an animation left to end. */
    public static class ItemAnimator {
        public void endAnimation(ViewHolder holder) {
        }

        public void endAnimations() {
        }
    }

    void rebuild() {
        removeAllViews();
        holders.clear();
        if (adapter == null) {
            return;
        }
        for (int position = 0; position < adapter.getItemCount(); position++) {
            ViewHolder holder = adapter.onCreateViewHolder(this, adapter.getItemViewType(position));
            holder.position = position;
            holders.add(holder);
            addView(holder.itemView);
            adapter.onBindViewHolder(holder, position, Collections.emptyList());
        }
    }

    void rebind(int start, int count, Object payload) {
        if (holders.size() != adapter.getItemCount()) {
            rebuild();
            return;
        }
        for (int position = start; position < start + count && position < holders.size(); position++) {
            List<Object> payloads = payload == null ? Collections.emptyList() : Collections.singletonList(payload);
            adapter.onBindViewHolder(holders.get(position), position, payloads);
        }
    }

    @Override
    protected LinearLayout.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LinearLayout.LayoutParams generateLayoutParams(ViewGroup.LayoutParams params) {
        return new LayoutParams(params);
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        RecyclerView recyclerView;

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public void onBindViewHolder(VH holder, int position, List<Object> payloads) {
            onBindViewHolder(holder, position);
        }

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public final void notifyDataSetChanged() {
            if (recyclerView != null) recyclerView.rebuild();
        }

        public final void notifyItemInserted(int position) {
            if (recyclerView != null) recyclerView.rebuild();
        }

        public final void notifyItemChanged(int position) {
            notifyItemRangeChanged(position, 1, null);
        }

        public final void notifyItemChanged(int position, Object payload) {
            notifyItemRangeChanged(position, 1, payload);
        }

        public final void notifyItemRangeChanged(int start, int count, Object payload) {
            if (recyclerView != null) recyclerView.rebind(start, count, payload);
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int position = -1;

        public ViewHolder(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
        }

        public final int getBindingAdapterPosition() {
            return position;
        }
    }

    public static class LayoutParams extends LinearLayout.LayoutParams {
        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }

    public abstract static class LayoutManager {
        /** The position of an item view: here its index in its parent, -1 when it has none. */
        public static int getPosition(View view) {
            return view.getParent() instanceof ViewGroup ? ((ViewGroup) view.getParent()).indexOfChild(view) : -1;
        }
    }

    /** Item decorations: no offsets unless a subclass gives some. */
    public abstract static class ItemDecoration {
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
            outRect.set(0, 0, 0, 0);
        }
    }

    /** Only the type is used. */
    public static class State {
    }
}
