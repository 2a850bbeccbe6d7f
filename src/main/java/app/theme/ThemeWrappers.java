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
        TypedArray wrappedA = baseContext.obtainStyledAttributes(attrs, WRAPPER_ATTRS, defStyleAttr, defStyleRes);
        int wrappedId = wrappedA.getResourceId(0, 0);
        wrappedA.recycle();
        boolean isWrapped = baseContext instanceof ThemedContext && ((ThemedContext) baseContext).themeResId == wrappedId;
        if (wrappedId == 0 || isWrapped) {
            return baseContext;
        }
        Context context = new ThemedContext(baseContext, wrappedId);
        TypedArray ta = baseContext.obtainStyledAttributes(attrs, THEME_ATTRS);
        int themeId = ta.getResourceId(0, 0);
        int appThemeId = ta.getResourceId(1, 0);
        ta.recycle();
        if (themeId == 0) {
            themeId = appThemeId;
        }
        if (themeId != 0) {
            context.getTheme().applyStyle(themeId, true);
        }
        return context;
    }
}
