// Stand-in for Crashlytics' on-demand report counter (only the type is used).
package components;

public class ReportTimer {
}
