package details

/** One weather detail as shown: its value and the label after it. */
open class DetailValue(var value: Any?, var label: String?)
