/*
 * Holds the view references shared by the portrait and landscape widget configuration bindings:
 * the bottom bar with its label and button, the content column, the scroll view, and the preview
 * container with its background, preview layout and button. Subclasses find these views by slot
 * index and hand them to the constructor, which stores them in final fields.
 */
package binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;
import com.lanrarel.simpleweather.widgets.WidgetPreviewLayout;

public abstract class WidgetConfigBinding extends databinding.ViewDataBinding {
    public static final int sIncludes;
    public final LinearLayout bottomBar;
    public final TextView bottomBarText;
    public final MaterialButton bottomBarButton;
    public final LinearLayout contentLayout;
    public final NestedScrollView scrollView;
    public final ImageView previewBackground;
    public final MaterialButton previewButton;
    public final WidgetPreviewLayout widgetPreview;
    public final FrameLayout previewContainer;

    static {
        sIncludes = 0;
    }

    public WidgetConfigBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, LinearLayout bottomBar, TextView bottomBarText,
            MaterialButton bottomBarButton, LinearLayout contentLayout, NestedScrollView scrollView,
            ImageView previewBackground, MaterialButton previewButton, WidgetPreviewLayout widgetPreview,
            FrameLayout previewContainer) {
        // Passes 0 as the local field count, so these bindings observe nothing and the subclasses
        // return false from onFieldChange.
        super(bindingComponent, root, 0);
        this.bottomBar = bottomBar;
        this.bottomBarText = bottomBarText;
        this.bottomBarButton = bottomBarButton;
        this.contentLayout = contentLayout;
        this.scrollView = scrollView;
        this.previewBackground = previewBackground;
        this.previewButton = previewButton;
        this.widgetPreview = widgetPreview;
        this.previewContainer = previewContainer;
    }
}
