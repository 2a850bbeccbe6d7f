package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.card.MaterialCardView;
import com.lanrarel.common.controls.IconControl;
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

    public GridItemBaseBinding(DataBindingComponent dataBindingComponent, View view, AppCompatTextView appCompatTextView, ExpandingGridView expandingGridView, CheckBox checkBox, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, IconControl iconControl, MaterialCardView materialCardView) {
        super(dataBindingComponent, view, 0);
        this.titleText = appCompatTextView;
        this.gridView = expandingGridView;
        this.checkBox = checkBox;
        this.subtitleText = appCompatTextView2;
        this.valueText = appCompatTextView3;
        this.unitText = appCompatTextView4;
        this.iconControl = iconControl;
        this.cardView = materialCardView;
    }
}
