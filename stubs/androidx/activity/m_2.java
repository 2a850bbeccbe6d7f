// Stands in for androidx.activity's ReportFullyDrawnExecutor under its obfuscated name: the runnable to run once drawn
// (b), run at the next draw of its activity's (d) window.
package androidx.activity;

import android.app.Activity;
import android.view.ViewTreeObserver;

public class m_2 implements Runnable, ViewTreeObserver.OnDrawListener {
    public Runnable b;
    public Activity d;

    public m_2() {
    }

    public m_2(Activity activity) {
        d = activity;
    }

    @Override
    public void onDraw() {
        run();
    }

    @Override
    public void run() {
        Runnable pending = b;
        b = null;
        if (pending != null) pending.run();
    }
}
