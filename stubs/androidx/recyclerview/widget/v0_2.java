// Stands in for androidx.recyclerview's RecyclerView.LayoutManager static helper under its obfuscated name: the
// position of an item view (K), here its index in its parent, -1 when it has none.
package androidx.recyclerview.widget;

import android.view.View;
import android.view.ViewGroup;

public class v0_2 {
    public static int K(View view) {
        return view.getParent() instanceof ViewGroup ? ((ViewGroup) view.getParent()).indexOfChild(view) : -1;
    }
}
