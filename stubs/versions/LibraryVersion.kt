// Stands in for firebase-common's LibraryVersion: a library name and version.
package versions

data class LibraryVersion(val libraryName: String, val version: String)
