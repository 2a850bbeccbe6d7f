package items;

import android.text.SpannableStringBuilder;

/** One card of a list: its title, subtitle and action texts, and the keys of its colour and icon. */
public class CardItemModel {
    public String title;
    public String subtitle;
    public String actionText;
    public String colorKey;
    public String iconKey;

    public SpannableStringBuilder buildSubtitle() {
        return subtitle != null ? new SpannableStringBuilder(subtitle) : null;
    }
}
