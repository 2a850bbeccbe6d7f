// Stand-in for Crashlytics' CrashlyticsController under its short name: the report sender (m), the file store (e) and the unsent-reports signal (q) (MultiTypeHolder's startup role).
package N3;

import com.google.android.gms.tasks.TaskCompletionSource;

public class m_2 {
    public final ReportSender m = new ReportSender();
    public final FileStore e = new FileStore();
    public final TaskCompletionSource<Void> q = new TaskCompletionSource<>();

    public static void a(m_2 controller) {
    }
}
