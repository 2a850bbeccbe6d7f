/*
 * Inflates the radar_map layout and looks up its controls, toggle, slider, map container and time
 * label by id once, in the constructor, so later code reads the fields instead of searching the
 * view tree.
 */
package app.task;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;
import com.google.android.material.slider.Slider;
import com.lanrarel.simpleweather.R;

/** The views of layout radar_map. */
public final class RadarMapBinding {
    public final View root;
    public final View controls;
    public final CompoundButton toggle;
    public final Slider slider;
    public final ViewGroup mapContainer;
    public final TextView timeLabel;

    private RadarMapBinding(View root) {
        this.root = root;
        this.controls = root.findViewById(R.id.controls);
        this.toggle = root.findViewById(R.id.toggle);
        this.slider = root.findViewById(R.id.slider);
        this.mapContainer = root.findViewById(R.id.map_container);
        this.timeLabel = root.findViewById(R.id.time_label);
    }

    public static RadarMapBinding inflate(LayoutInflater inflater) {
        // With no parent and attach false, the inflated root stays detached until a caller adds
        // getRoot to a hierarchy.
        return new RadarMapBinding(inflater.inflate(R.layout.radar_map, null, false));
    }

    public View getRoot() {
        return root;
    }
}
