// Stands in for a library option entry that is on or off.
package options

class FlagEntry(val enabled: Boolean)
