// Stand-in for androidx.core's WindowInsetsCompat under its short name: its impl (a) (MultiTypeHolder's insets listener role).
package W;

import android.view.WindowInsets;

public class r0_2 {
    public final InsetsImpl a;

    public r0_2(WindowInsets insets) {
        this.a = new InsetsImpl(insets);
    }
}
