// Stands in for appcompat's Toolbar menu-item click relay set on its ActionMenuView: the toolbar that owns it.
package support

class CallbackHolder(@JvmField val owner: Any)
