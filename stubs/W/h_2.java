// Stand-in for Material's ExtendedFloatingActionButton.Size under its short name (MultiTypeHolder's button size role).
package W;

import android.view.ViewGroup;

public interface h_2 {
    int getHeight();

    int getPaddingEnd();

    int getWidth();

    int getPaddingStart();

    ViewGroup.LayoutParams getLayoutParams();
}
