// Stand-in for Material's ViewUtils under its short name: isLayoutRtl (MultiTypeHolder's insets listener role).
package E2;

import android.view.View;

public final class s_2 {
    private s_2() {
    }

    public static boolean isLayoutRtl(View view) {
        return view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }
}
