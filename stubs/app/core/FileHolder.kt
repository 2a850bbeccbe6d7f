// Stands in for Crashlytics' CachedSettingsIo: the file settings are cached in.
package app.core

class FileHolder(val file: Any?)
