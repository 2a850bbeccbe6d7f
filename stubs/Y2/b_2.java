// Stand-in for a text binding adapter under its short name: U = set the text.
package Y2;

import android.widget.TextView;

public final class b_2 {
    private b_2() {
    }

    public static void U(TextView view, String text) {
        view.setText(text);
    }
}
