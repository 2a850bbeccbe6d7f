// Stands in for androidx.activity's ReportFullyDrawnExecutor under its obfuscated name: the runnable to run once drawn,
// run at the next draw of its activity's window.
package androidx.activity;

import android.app.Activity;
import android.view.ViewTreeObserver;

public class m_2 implements Runnable, ViewTreeObserver.OnDrawListener {
    public Runnable currentRunnable;
    public Activity activity;

    public m_2() {
    }

    public m_2(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onDraw() {
        run();
    }

    @Override
    public void run() {
        Runnable pending = currentRunnable;
        currentRunnable = null;
        if (pending != null) pending.run();
    }
}
