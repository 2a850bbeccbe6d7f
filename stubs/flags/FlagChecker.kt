// Stands in for the library interface that reads an on/off flag from an options map.
package flags

interface FlagChecker {
    fun hasFlag(obj: Any?): Boolean
}
