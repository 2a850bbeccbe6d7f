/*
 * Holds the four views of a search bar as final fields set once by the constructor: its root
 * layout, leading and trailing icons and edit text. Passing 0 to the base constructor declares no
 * observed-data slots, so no data change reaches this binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import databinding.DataBindingComponent;
import databinding.ViewDataBinding;

public abstract class SearchBarBaseBinding extends ViewDataBinding {
    public final EditText editText;
    public final AppCompatImageView leadingIcon;
    public final ConstraintLayout rootLayout;
    public final AppCompatImageView trailingIcon;

    public SearchBarBaseBinding(DataBindingComponent dataBindingComponent, View view, ConstraintLayout rootLayout, AppCompatImageView leadingIcon, AppCompatImageView trailingIcon, EditText editText) {
        super(dataBindingComponent, view, 0);
        this.rootLayout = rootLayout;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.editText = editText;
    }
}
