// Stand-in for Crashlytics' report sending: send the reports found under a folder (k) (MultiTypeHolder's startup role).
package N3;

public class ReportSender {
    public void k(Object folder, Object executor) {
    }
}
