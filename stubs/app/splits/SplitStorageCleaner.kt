// Stands in for the split-install library's storage: drops the splits already installed.
package app.splits

import java.io.File

class SplitStorageCleaner(private val directory: File) {
    fun remove(names: HashSet<*>) {
        for (name in names) {
            File(directory, "$name.apk").delete()
        }
    }
}
