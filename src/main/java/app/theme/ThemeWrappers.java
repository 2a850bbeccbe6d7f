/*
 * Wraps a context in the theme overlay named by a view's attributes, then reapplies the view's own
 * theme on top. wrapContext returns the base context unchanged when no overlay is set or the
 * context already carries that overlay.
 */
package app.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.lanrarel.simpleweather.R;
import contexts.ThemedContext;

public abstract class ThemeWrappers {
    public static final int[] THEME_ATTRS = {android.R.attr.theme, R.attr.theme};

    public static final int[] WRAPPER_ATTRS = {R.attr.materialThemeOverlay};

    public static Context wrapContext(Context baseContext, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray overlayAttrs = baseContext.obtainStyledAttributes(attrs, WRAPPER_ATTRS, defStyleAttr, defStyleRes);
        int overlayId = overlayAttrs.getResourceId(0, 0);
        overlayAttrs.recycle();
        // Comparing ids prevents a second wrap with the same overlay when the returned context is
        // passed back in.
        boolean alreadyWrapped = baseContext instanceof ThemedContext && ((ThemedContext) baseContext).themeResId == overlayId;
        if (overlayId == 0 || alreadyWrapped) {
            return baseContext;
        }
        Context context = new ThemedContext(baseContext, overlayId);
        TypedArray themeAttrs = baseContext.obtainStyledAttributes(attrs, THEME_ATTRS);
        int themeId = themeAttrs.getResourceId(0, 0);
        int appThemeId = themeAttrs.getResourceId(1, 0);
        themeAttrs.recycle();
        // android:theme wins, and the app's theme attribute is used only when the first one is 0.
        if (themeId == 0) {
            themeId = appThemeId;
        }
        if (themeId != 0) {
            // Passing force as true makes this style's values replace ones already in the wrapped
            // context's theme.
            context.getTheme().applyStyle(themeId, true);
        }
        return context;
    }
}
