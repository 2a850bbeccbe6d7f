// Stand-in for Crashlytics' settings: the on-demand upload rate per minute, the backoff base and the
// backoff step in seconds.
package settings;

public final class ReportSettings {
    public final double ratePerSecond;
    public final double bucketSize;
    public final int periodSeconds;

    public ReportSettings(double ratePerSecond, double bucketSize, int periodSeconds) {
        this.ratePerSecond = ratePerSecond;
        this.bucketSize = bucketSize;
        this.periodSeconds = periodSeconds;
    }
}
