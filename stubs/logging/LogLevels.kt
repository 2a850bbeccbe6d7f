// Stands in for the Realtime Database logger's levels, kept as numbers 1 (DEBUG) to 5 (NONE): a level's ordinal.
package logging

object LogLevels {
    @JvmStatic
    fun ordinal(level: Int): Int = level - 1
}
