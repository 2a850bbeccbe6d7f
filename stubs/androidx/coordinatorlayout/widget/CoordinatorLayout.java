// Stand-in for androidx.coordinatorlayout.widget.CoordinatorLayout (coordinatorlayout AAR): a FrameLayout.
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CoordinatorLayout extends FrameLayout {
    public CoordinatorLayout(Context context) {
        super(context);
    }

    public CoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // onChildViewsChanged: no behaviours stand here, so a pass (0 = pre-draw) has no child to move.
    public void onChildViewsChanged(int type) {
    }
}
