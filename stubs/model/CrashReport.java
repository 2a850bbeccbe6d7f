// Stand-in for Crashlytics' crash report model (only the type is used).
package model;

public class CrashReport {
}
