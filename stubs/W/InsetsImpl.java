// Stand-in for androidx.core's WindowInsetsCompat.Impl: the insets of the given types (MultiTypeHolder's insets listener role).
package W;

import android.graphics.Insets;
import android.view.WindowInsets;

public class InsetsImpl {
    public final WindowInsets mPlatformInsets;

    public InsetsImpl(WindowInsets insets) {
        this.mPlatformInsets = insets;
    }

    public InsetValues getInsets(int typeMask) {
        Insets insets = mPlatformInsets.getInsets(typeMask);
        return new InsetValues(insets.left, insets.top, insets.right, insets.bottom);
    }
}
