// Stands in for appcompat's CascadingMenuPopup.CascadingMenuInfo: a showing menu and the popup window it shows in.
package menu

import android.widget.ListPopupWindow

class PopupInfo(val window: ListPopupWindow, val menu: MenuModel)
