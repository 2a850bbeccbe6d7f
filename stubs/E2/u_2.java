// Stand-in for Material's ViewUtils.OnApplyWindowInsetsListener under its short name (MultiTypeHolder's insets listener role).
package E2;

import E0.Y0_2;
import W.r0_2;
import android.view.View;

public interface u_2 {
    r0_2 onApplyWindowInsets(View view, r0_2 insets, Y0_2 initialPadding);
}
