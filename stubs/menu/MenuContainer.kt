// appcompat's MenuBuilder (stood in by menu.MenuModel) under the name the merged menu callbacks use.
package menu

typealias MenuContainer = MenuModel
