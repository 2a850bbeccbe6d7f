// Stands in for Play Core's check whether a dex file needs optimising.
package dexopt

import java.io.File

interface DexOptChecker {
    fun needsDexOpt(obj: Any?, optimizedDirectory: File, sourceDex: File): Boolean
}
