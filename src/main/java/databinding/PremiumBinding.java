/*
 * Looks up the premium screen's views once, by id under the given root, and keeps them in final
 * fields so callers avoid repeated findViewById calls. The constructor is private, so bind is the
 * only way to get an instance, and getRoot returns the very view that was passed in.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.lanrarel.simpleweather.R;

/** The views of layout fragment_premium. */
public final class PremiumBinding {
    public final View root;
    public final Toolbar toolbar;
    public final View offeringsCard;
    public final View premiumFeaturesCard;
    public final RecyclerView premiumFeaturesList;
    public final RecyclerView offeringsList;
    public final ProgressBar progressBar;
    public final Button btnRefresh;
    public final Button btnReset;
    public final MaterialButtonToggleGroup toggleGroup;
    public final View proGroup;

    /**
     * Each lookup searches root and its descendants; an id absent from the inflated layout leaves
     * its field null, since nothing here checks the results.
     */
    private PremiumBinding(View root) {
        this.root = root;
        this.toolbar = root.findViewById(R.id.toolbar);
        this.offeringsCard = root.findViewById(R.id.offerings_card);
        this.premiumFeaturesCard = root.findViewById(R.id.premium_features_card);
        this.premiumFeaturesList = root.findViewById(R.id.premium_features_list);
        this.offeringsList = root.findViewById(R.id.offerings_list);
        this.progressBar = root.findViewById(R.id.progress_bar);
        this.btnRefresh = root.findViewById(R.id.btn_refresh);
        this.btnReset = root.findViewById(R.id.btn_reset);
        this.toggleGroup = root.findViewById(R.id.toggle_group);
        this.proGroup = root.findViewById(R.id.pro_group);
    }

    public static PremiumBinding bind(View root) {
        return new PremiumBinding(root);
    }

    public View getRoot() {
        return root;
    }
}
