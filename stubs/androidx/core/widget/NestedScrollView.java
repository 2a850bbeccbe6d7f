// Stand-in for androidx.core.widget.NestedScrollView (core AAR): the platform ScrollView.
package androidx.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.OverScroller;
import android.widget.ScrollView;

public class NestedScrollView extends ScrollView {
    public final OverScroller d;

    public NestedScrollView(Context context) {
        super(context);
        d = new OverScroller(context);
    }

    public NestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        d = new OverScroller(context);
    }

    /** fling(velocityY). */
    public void j(int velocityY) {
        fling(velocityY);
    }

    public float getVerticalScrollFactorCompat() {
        return getResources().getDisplayMetrics().density * 64f;
    }
}
