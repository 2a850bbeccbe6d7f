/*
 * Selects file names either by the Logger prefix with an exclusion list, or by a given prefix.
 */
package app.logging

import java.io.File
import java.io.FilenameFilter
import java.io.Serializable
import java.util.ArrayList

class LogFileFilter(@JvmField val mode: Int, @JvmField val payload: Serializable?): FilenameFilter {
    override fun accept(dir: File?, name: String?): Boolean {
        return if(mode == 0) {
            // Mode 0 needs an ArrayList payload; other modes need a String, else
            // ClassCastException.
            name!!.startsWith("Logger", false) && !((payload as ArrayList<*>).contains(name))
        } else {
            name!!.startsWith(payload as String)
        }
    }
}
