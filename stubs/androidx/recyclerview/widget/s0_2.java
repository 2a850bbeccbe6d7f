// Stands in for androidx.recyclerview's RecyclerView.ItemDecoration under its obfuscated name: getItemOffsets (g),
// no offsets unless a subclass gives some.
package androidx.recyclerview.widget;

import android.graphics.Rect;
import android.view.View;

public abstract class s0_2 {
    public void g(Rect outRect, View view, RecyclerView parent, H0_2 state) {
        outRect.set(0, 0, 0, 0);
    }
}
