// Stands in for appcompat's CascadingMenuPopup.CascadingMenuInfo: a showing menu.
package menu

class PopupInfo(val menu: MenuModel)
