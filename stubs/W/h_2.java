// Stand-in for Material's ExtendedFloatingActionButton.Size under its short name (MultiTypeHolder's button size role).
package W;

import android.view.ViewGroup;

public interface h_2 {
    int c();

    int d();

    int h();

    int m();

    ViewGroup.LayoutParams i();
}
