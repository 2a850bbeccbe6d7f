// Stand-in for Crashlytics' report with its id.
package crashreports;

import model.CrashReport;

public final class IdentifiedReport {
    public final String reportId;
    public final CrashReport payload;

    public IdentifiedReport(String reportId, CrashReport payload) {
        this.reportId = reportId;
        this.payload = payload;
    }
}
