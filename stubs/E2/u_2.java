// Stand-in for Material's ViewUtils.OnApplyWindowInsetsListener under its short name (MultiTypeHolder's insets listener role).
package E2;

import E0.Y0_2;
import android.view.View;
import androidx.core.view.WindowInsetsCompat;

public interface u_2 {
    WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets, Y0_2 initialPadding);
}
