/*
 * Abstract base for card bindings. It keeps the card's image, title, separator, subtitle, card and
 * action views in final fields, which subclass constructors pass up. It also keeps the current
 * CardItemModel in item, which each subclass's setItem stores before binding it.
 */
package app.ui.card;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.card.MaterialCardView;

import items.CardItemModel;

import binding.BindingComponent;
import binding.DataBinding;

public abstract class CardBaseBinding extends DataBinding {

    public static final int NONE = 0;

    public final AppCompatImageView imageView;

    public final AppCompatTextView titleView;

    public final View separator;

    public final AppCompatTextView subtitleView;

    public final MaterialCardView cardView;

    public final AppCompatTextView actionView;

    // variables

    public CardItemModel item;

    /**
     * actionView may be null: CardItemBinding passes null here because its layout has no action
     * view.
     */
    public CardBaseBinding(
            BindingComponent component,
            View root,
            AppCompatImageView imageView,
            AppCompatTextView titleView,
            View separator,
            AppCompatTextView subtitleView,
            MaterialCardView cardView,
            AppCompatTextView actionView
    ) {
        super(component, root, 0);
        this.imageView = imageView;
        this.titleView = titleView;
        this.separator = separator;
        this.subtitleView = subtitleView;
        this.cardView = cardView;
        this.actionView = actionView;
    }

    /**
     * Both subclasses store the item, set dirty bit 0 and call requestRebind.
     */
    public abstract void setItem(CardItemModel item);
}
