// Stand-in for Crashlytics' FileStore: its folder (a) (MultiTypeHolder's startup role).
package N3;

public class FileStore {
    public Object a;
}
