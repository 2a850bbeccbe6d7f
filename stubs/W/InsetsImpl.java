// Stand-in for androidx.core's WindowInsetsCompat.Impl: the insets of the given types (f) (MultiTypeHolder's insets listener role).
package W;

import android.graphics.Insets;
import android.view.WindowInsets;

public class InsetsImpl {
    public final WindowInsets a;

    public InsetsImpl(WindowInsets insets) {
        this.a = insets;
    }

    public InsetValues f(int typeMask) {
        Insets insets = a.getInsets(typeMask);
        return new InsetValues(insets.left, insets.top, insets.right, insets.bottom);
    }
}
