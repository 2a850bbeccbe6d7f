// Stand-in for Crashlytics' Settings under its short name (MultiTypeHolder's startup role).
package V3;

public class b_2 {
}
