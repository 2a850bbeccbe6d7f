// Stands in for AndroidX Preference's EditTextPreference: a setting holding a text; drawn as a text field (with the id
// named as its key) and an OK button (id <key>_ok) that offers the text to the change listener.
package androidx.preference;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

public class EditTextPreference extends Preference {
    private String text;

    public EditTextPreference(Context context) {
        super(context);
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    protected View onCreateWidget() {
        LinearLayout row = new LinearLayout(getContext());
        EditText field = new EditText(getContext());
        field.setId(idOf(getKey()));
        field.setText(text);
        row.addView(field, new LinearLayout.LayoutParams(0, -2, 1f));
        Button ok = new Button(getContext());
        ok.setId(idOf(getKey() + "_ok"));
        ok.setText(android.R.string.ok);
        ok.setOnClickListener(v -> {
            String value = field.getText().toString();
            if (callChangeListener(value)) setText(value);
        });
        row.addView(ok);
        return row;
    }
}
