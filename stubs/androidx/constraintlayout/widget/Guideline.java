// Stand-in for androidx.constraintlayout.widget.Guideline (constraintlayout AAR): an invisible guide that other
// views of a ConstraintLayout line up on; here a View that draws nothing.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class Guideline extends View {
    public Guideline(Context context) {
        super(context);
    }

    public Guideline(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
