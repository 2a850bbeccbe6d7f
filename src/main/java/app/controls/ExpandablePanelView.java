package app.controls;

import android.content.Context;
import android.transition.Transition;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.transition.TransitionManager;

import app.ui.binding.GridItemBaseBinding;

/**
 * The forecast card: its header opens and closes the card when it can expand; the toggle listener hears of each
 * open or close.
 */
public class ExpandablePanelView extends FrameLayout {
    public GridItemBaseBinding binding;
    public boolean showExpandIcon;
    public boolean hasDetails;
    public Transition transition;
    private boolean canExpand = true;
    private boolean expanded;
    private View.OnClickListener onToggleListener;

    public ExpandablePanelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public boolean getCanExpand() {
        return canExpand;
    }

    public void setExpandable(boolean expandable) {
        canExpand = expandable;
    }

    public boolean getExpanded() {
        return expanded;
    }

    /** Shows the details text (when it has any) and the grid while open; the icon points up. */
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        if (binding == null || binding.itemsGrid == null) return;
        CharSequence details = binding.detailText.getText();
        binding.detailText.setVisibility(expanded && details != null && details.length() > 0 ? VISIBLE : GONE);
        binding.itemsGrid.setVisibility(expanded ? VISIBLE : GONE);
        binding.expandIcon.setRotation(expanded ? 180f : 0f);
    }

    public void setOnToggleListener(View.OnClickListener listener) {
        onToggleListener = listener;
    }

    /** Opens a closed card that can expand, closes an open one. */
    public void toggle() {
        if (!canExpand && !expanded) return;
        if (transition != null) TransitionManager.beginDelayedTransition(this, transition);
        setExpanded(!expanded);
        if (onToggleListener != null) onToggleListener.onClick(this);
    }
}
