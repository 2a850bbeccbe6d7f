// appcompat's CascadingMenuPopup (stood in by menu.CascadingPopup) under the name the layout listener uses.
package menu

typealias CascadeMenuPopup = CascadingPopup
