/*
 * Base for a card binding that exposes only its MaterialCardView; passing 0 to the base
 * constructor declares no observed-data slots.
 */
package app.ui.binding;

import android.view.View;

import com.google.android.material.card.MaterialCardView;

import databinding.DataBindingComponent;
import databinding.ViewDataBinding;

public abstract class CardBinding extends ViewDataBinding {
    public final MaterialCardView cardView;

    public CardBinding(DataBindingComponent dataBindingComponent, View view, MaterialCardView cardView) {
        super(dataBindingComponent, view, 0);
        this.cardView = cardView;
    }
}
