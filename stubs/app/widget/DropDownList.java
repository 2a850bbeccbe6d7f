// Stands in for appcompat's DropDownListView (an AAR): the hover runnable it keeps pending and its state refresh.
package app.widget;

import android.content.Context;
import android.widget.ListView;

public class DropDownList extends ListView {
    public Runnable pendingRunnable;

    public DropDownList(Context context) {
        super(context);
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
    }
}
