// Stands in for appcompat's MenuItemImpl: an item with its id.
package menu

open class MenuEntry(val id: Int)
