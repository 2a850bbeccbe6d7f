package app.weather.host

import android.view.View

/** A view's host that hands the view's clicks on to its listener. */
interface ClickableHost {
    val listener: View.OnClickListener?
}
