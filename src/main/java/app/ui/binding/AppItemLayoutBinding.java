/*
 * Inflates one app list item and wraps its icon, layout and name views, with a dirty flag that
 * invalidateAll sets and executeBindings clears. inflate creates the view, maps its bound views by
 * index and tags the root with the binding, then marks everything stale.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanrarel.simpleweather.R;

import databinding.DataBindingComponent;
import databinding.ViewDataBinding;

public final class AppItemLayoutBinding extends ViewDataBinding {
    public final AppCompatImageView appIcon;
    public final ConstraintLayout itemLayout;
    public final TextView appName;
    public long mDirtyFlags;

    public AppItemLayoutBinding(DataBindingComponent dataBindingComponent, View view, AppCompatImageView appIcon, ConstraintLayout itemLayout, TextView appName) {
        super(dataBindingComponent, view, 0);
        this.appIcon = appIcon;
        this.itemLayout = itemLayout;
        this.appName = appName;
    }

    public static AppItemLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.app_item_layout, parent, attachToParent);
        // When attaching, the inflater returns the parent rather than the item, so the new item is
        // taken as the parent's last child.
        if (attachToParent) {
            view = parent.getChildAt(parent.getChildCount() - 1);
        }
        // There are three bound views: index 0 is the item layout, 1 the icon and 2 the name,
        // matching the casts below.
        Object[] boundViews = mapBindings(view, 3, null, null);
        AppItemLayoutBinding binding = new AppItemLayoutBinding(null, view, (AppCompatImageView) boundViews[1], (ConstraintLayout) boundViews[0], (TextView) boundViews[2]);
        binding.setRootTag(view);
        // The binding starts with its flag set, so the rebind requested here does a first pass.
        binding.invalidateAll();
        return binding;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
