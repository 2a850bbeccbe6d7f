// Stands in for Crashlytics' FileStore: its root folder.
package crashfiles

interface CrashFileStore {
    val rootDir: Any?
}
