// Stands in for Play Core's dex installer: adds a dex file to a platform dex class loader through its hidden addDexPath.
package split

import android.util.Log
import java.io.File
import loader.ClassLoaderSelector

object SplitDexInstaller {
    @JvmStatic
    fun install(
        classLoader: ClassLoader,
        dexFilesDir: File,
        file: File,
        logOnly: Boolean,
        selector: ClassLoaderSelector,
        extension: String,
        strategy: Any
    ): Boolean {
        val addDexPath = try {
            classLoader.javaClass.getMethod("addDexPath", String::class.java)
        } catch (e: NoSuchMethodException) {
            Log.w("SplitCompat", "Class loader cannot take $extension dex files: ${classLoader.javaClass.name}")
            return false
        }
        if (!logOnly) addDexPath.invoke(classLoader, file.path)
        return true
    }
}
