// Stand-in for androidx.core's WindowInsetsCompat under its short name: its impl (MultiTypeHolder's insets listener role).
package W;

import android.view.WindowInsets;

public class r0_2 {
    public final InsetsImpl mImpl;

    public r0_2(WindowInsets insets) {
        this.mImpl = new InsetsImpl(insets);
    }
}
