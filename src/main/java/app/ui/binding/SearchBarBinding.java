/*
 * Search bar binding that receives its views ready-made instead of looking them up, and that binds
 * no data. Its only state is a dirty flag: 0 at construction, set to 1 by invalidateAll and
 * cleared by executeBindings. So hasPendingBindings reports whether a rebind was requested since
 * the last pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanrarel.simpleweather.R;

import databinding.DataBindingComponent;

public final class SearchBarBinding extends SearchBarBaseBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root_layout, 1);
        sViewsWithIds.put(R.id.edit_text, 2);
        sViewsWithIds.put(R.id.trailing_icon, 3);
    }

    public SearchBarBinding(DataBindingComponent dataBindingComponent, View view, ConstraintLayout rootLayout, AppCompatImageView leadingIcon, AppCompatImageView trailingIcon, EditText editText) {
        // The constructor does not call invalidateAll, so a new instance reports no pending
        // bindings until something invalidates it.
        super(dataBindingComponent, view, rootLayout, leadingIcon, trailingIcon, editText);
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
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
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
        // With no observed slots there is no field change to handle.
        return false;
    }
}
