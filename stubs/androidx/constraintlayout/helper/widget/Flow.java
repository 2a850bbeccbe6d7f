// Stand-in for androidx.constraintlayout.helper.widget.Flow (constraintlayout AAR): a view that groups others;
// here a plain View whose visibility the bindings set.
package androidx.constraintlayout.helper.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class Flow extends View {
    public Flow(Context context) {
        super(context);
    }

    public Flow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
