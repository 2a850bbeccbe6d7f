// Stands in for appcompat's MenuBuilder: a menu that knows its root and can be closed.
package menu

open class MenuModel {
    var isClosed = false
        private set

    open fun getRootMenu(): MenuModel = this

    fun close(allMenusAreClosing: Boolean) {
        isClosed = true
    }
}
