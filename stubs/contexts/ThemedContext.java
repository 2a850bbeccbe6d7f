package contexts;

import android.content.Context;
import android.view.ContextThemeWrapper;

// Stands in for appcompat's ContextThemeWrapper (an AAR): a context wrapped in a theme, with the
// theme's id kept where ThemeWrappers reads it.
public class ThemedContext extends ContextThemeWrapper {
    public final int themeResId;

    public ThemedContext(Context base, int themeResId) {
        super(base, themeResId);
        this.themeResId = themeResId;
    }
}
