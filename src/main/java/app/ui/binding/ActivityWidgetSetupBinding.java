/*
 * Inflates the widget setup layout unattached and finds its fragment container once by id. A
 * caller must add root to a hierarchy.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentContainerView;

import com.lanrarel.simpleweather.R;

/** The widget setup screen's views. */
public final class ActivityWidgetSetupBinding {
    public final View root;
    public final FragmentContainerView fragmentContainer;

    private ActivityWidgetSetupBinding(View root) {
        this.root = root;
        // findViewById returns null if the layout lacks this id, and the field then stays null.
        this.fragmentContainer = root.findViewById(R.id.fragment_container);
    }

    public static ActivityWidgetSetupBinding inflate(LayoutInflater inflater) {
        return new ActivityWidgetSetupBinding(inflater.inflate(R.layout.activity_widget_setup, null, false));
    }
}
