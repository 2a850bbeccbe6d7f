// Stands in for Play Core's split installer: adds dex files and native libraries to a class loader.
package installer

import java.io.File

interface InstallerHook {
    fun installDexFiles(classLoader: ClassLoader, dexFilesDir: File, file: File, logOnly: Boolean): Boolean

    fun installNativeLibraries(classLoader: ClassLoader, nativeLibraryPaths: HashSet<File>)
}
