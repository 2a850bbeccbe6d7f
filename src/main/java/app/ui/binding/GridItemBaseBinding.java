/*
 * Holds the views of a grid-style card: title, expanding grid, checkbox, subtitle, value, unit,
 * icon and card, all set once by the constructor. A second group of mutable fields covers the
 * forecast panel layout. Only the static inflate fills that group, and it builds an anonymous
 * subclass whose binding methods do nothing. getTitleTextview and getBodyTextview return the title
 * text and the detail text.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.card.MaterialCardView;
import com.lanrarel.common.controls.IconControl;
import com.lanrarel.simpleweather.R;
import com.lanrarel.simpleweather.controls.ExpandingGridView;

import databinding.DataBindingComponent;
import databinding.ViewDataBinding;

public abstract class GridItemBaseBinding extends ViewDataBinding {
    public static final int NO_ID = 0;

    public final MaterialCardView cardView;

    public final CheckBox checkBox;

    public final IconControl iconControl;

    public final ExpandingGridView gridView;

    public final AppCompatTextView subtitleText;

    public final AppCompatTextView titleText;

    public final AppCompatTextView unitText;

    public final AppCompatTextView valueText;

    // The forecast card's views (layout forecast_panel).
    public View headerView;

    public ExpandingGridView itemsGrid;

    public IconControl weatherIcon;

    public TextView temperatureText;

    public TextView summaryText;

    public TextView detailText;

    public View expandIcon;

    public GridItemBaseBinding(DataBindingComponent dataBindingComponent, View view, AppCompatTextView titleText, ExpandingGridView gridView, CheckBox checkBox, AppCompatTextView subtitleText, AppCompatTextView valueText, AppCompatTextView unitText, IconControl iconControl, MaterialCardView cardView) {
        super(dataBindingComponent, view, 0);
        this.titleText = titleText;
        this.gridView = gridView;
        this.checkBox = checkBox;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.unitText = unitText;
        this.iconControl = iconControl;
        this.cardView = cardView;
    }

    /** The text the card measures its summary against. */
    public TextView getTitleTextview() {
        return titleText;
    }

    /** The text that takes a summary too wide for its line. */
    public TextView getBodyTextview() {
        // Only inflate assigns detailText, so a binding made through the constructor returns null
        // here.
        return detailText;
    }

    /** Inflates the forecast card's layout and binds its views. */
    public static GridItemBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent lets it supply layout parameters without attaching the view.
        // The view is added below only when attachToParent is true, and that case needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.forecast_panel, parent, false);
        if (attachToParent) parent.addView(root);
        // Passes null for the checkbox, subtitle, value, unit and card view, so those final fields
        // are null on a panel binding. Its four binding hooks are empty, so no data is bound
        // through them.
        GridItemBaseBinding binding = new GridItemBaseBinding(null, root, root.findViewById(R.id.title_text),
                root.findViewById(R.id.items_grid), null, null, null, null, root.findViewById(R.id.weather_icon), null) {
            @Override
            public void executeBindings() {
            }

            @Override
            public boolean hasPendingBindings() {
                return false;
            }

            @Override
            public void invalidateAll() {
            }

            @Override
            public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
                return false;
            }
        };
        binding.headerView = root.findViewById(R.id.header_view);
        // itemsGrid and weatherIcon refer to the same objects as gridView and iconControl, giving
        // the panel's names to views already found by id.
        binding.itemsGrid = binding.gridView;
        binding.weatherIcon = binding.iconControl;
        binding.temperatureText = root.findViewById(R.id.temperature_text);
        binding.summaryText = root.findViewById(R.id.summary_text);
        binding.detailText = root.findViewById(R.id.detail_text);
        binding.expandIcon = root.findViewById(R.id.expand_icon);
        return binding;
    }
}
