// Stand-in for a text binding adapter under its short name: setText.
package Y2;

import android.widget.TextView;

public final class b_2 {
    private b_2() {
    }

    public static void setText(TextView view, String text) {
        view.setText(text);
    }
}
