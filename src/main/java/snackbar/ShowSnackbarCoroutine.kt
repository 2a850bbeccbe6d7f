package snackbar

import android.app.Fragment
import android.view.ViewGroup

/** Shows the message at the bottom of the fragment's screen. */
@Suppress("DEPRECATION")
suspend fun ShowSnackbarCoroutine(fragment: Fragment, resId: Int) {
    val activity = fragment.activity ?: return
    activity.findViewById<ViewGroup>(android.R.id.content)?.let { AppSnackbar.make(activity, resId, 0).show(it) }
}
