/*
 * Computes per-item offsets for a RecyclerView. The offsets come from half the space left over
 * when the parent's length along the scroll axis exceeds a fixed spacing. The helper built from
 * the layout manager supplies both the axis check and the scaled values subtracted from that half.
 */
package layout.decor;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.cynenex.SplitInstaller;

// Adds offsets that center the content when the viewport is larger than the given spacing.
public final class CenteredItemDecoration extends RecyclerView.ItemDecoration {
    public final SplitInstaller orientationHelper;
    public float viewportSize;
    public final float spacing;

    public CenteredItemDecoration(LinearLayoutManager layoutManager, float spacing) {
        super();

        this.orientationHelper = new SplitInstaller(layoutManager, 19);
        this.spacing = spacing;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.LayoutManager.getPosition(view);
        float totalSpace;

        // An orientation value of 1 measures the parent's width. Any other value measures its
        // height.
        final int orientation = orientationHelper.getPosition();
        if (orientation == 1) {
            this.viewportSize = parent.getWidth();
        } else {
            this.viewportSize = parent.getHeight();
        }

        // When the viewport is not larger than the spacing, the default offsets from the
        // superclass are used and nothing is centered.
        if (this.viewportSize <= this.spacing) {
            super.getItemOffsets(outRect, view, parent, state);
            return;
        } else {
            totalSpace = Math.max(0, this.viewportSize - this.spacing);
        }

        // Example: a viewport of 1000 and spacing of 600 give totalSpace 400 and padding 200. Each
        // side then subtracts its scaled value from 200.
        int padding = (int) (totalSpace / 2f);

        // On both axes the trailing offset is negated.
        if (orientationHelper.getPosition() == 1)
            outRect.set(
                    (int) (padding - this.orientationHelper.scaledValue(0, totalSpace)), 0,
                    (int) -(padding - this.orientationHelper.scaledValue(0 + 1, totalSpace)), 0);
        else
            outRect.set(0,
                    (int) (padding - this.orientationHelper.scaledValue(0, totalSpace)),
                    0,
                    (int) -(padding - this.orientationHelper.scaledValue(0 + 1, totalSpace))
            );
    }
}
