// appcompat's CascadingMenuPopup.CascadingMenuInfo (stood in by menu.PopupInfo) under the name the layout listener uses.
package menu

typealias CascadingMenuItem = PopupInfo
