package details

/** One weather detail as shown: its value and the label after it. */
open class MoonPhaseSymbol(var value: Any?, var label: String?)
