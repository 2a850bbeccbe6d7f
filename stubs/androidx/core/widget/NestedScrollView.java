// Stand-in for androidx.core.widget.NestedScrollView (core AAR): the platform ScrollView.
package androidx.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.OverScroller;
import android.widget.ScrollView;

public class NestedScrollView extends ScrollView {
    public final OverScroller mScroller;

    public NestedScrollView(Context context) {
        super(context);
        mScroller = new OverScroller(context);
    }

    public NestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScroller = new OverScroller(context);
    }

    /**
     * This is fixed at 64dp; the library reads the theme's listPreferredItemHeight.
     */
    public float getVerticalScrollFactorCompat() {
        return getResources().getDisplayMetrics().density * 64f;
    }
}
