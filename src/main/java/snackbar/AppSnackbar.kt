/*
 * Builds a simple message bar in code. make or makeWithText creates it, setAction optionally adds
 * a button, show attaches a dark horizontal bar to the bottom of a container, and dismiss removes
 * it. The view field carries the shown bar from show to dismiss.
 */
package snackbar

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.lanrarel.simpleweather.R

/** A message bar shown at the bottom of a screen, with an optional action that dismisses it. */
class AppSnackbar private constructor(val context: Context, val text: CharSequence, val duration: Int) {
    /**
     * Null until setAction is called; show adds a button only when it is set.
     */
    var actionText: CharSequence? = null
        private set
    private var action: View.OnClickListener? = null
    /**
     * The bar that is currently attached, set by show and cleared by dismiss.
     */
    var view: View? = null
        private set

    /**
     * Returns this so calls can chain, as in make(...).setAction(...).show(parent); it must run
     * before show for the button to appear.
     */
    fun setAction(resId: Int, listener: View.OnClickListener): AppSnackbar {
        actionText = context.getText(resId)
        action = listener
        return this
    }

    /** Adds the bar to the bottom of the given container, above the screen's bottom bar: into its fragment container where it has one. */
    fun show(parent: ViewGroup) {
        // Uses the parent itself when it has no view with that id; findViewById also checks the
        // parent's own id.
        val host = parent.findViewById<ViewGroup>(R.id.fragment_container) ?: parent
        // Converts 12 dp to pixels: density 2.0 gives 24, and 2.625 gives 31.5, which toInt
        // truncates to 31.
        val padding = (12 * context.resources.displayMetrics.density).toInt()
        val bar = LinearLayout(context).apply {
            setBackgroundColor(Color.DKGRAY)
            setPadding(padding, padding, padding, padding)
        }
        bar.addView(TextView(context).apply {
            text = this@AppSnackbar.text
            setTextColor(Color.WHITE)
        }, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        actionText?.let { label ->
            bar.addView(Button(context).apply {
                text = label
                setOnClickListener { v ->
                    action?.onClick(v)
                    // The caller's listener runs first and the bar then removes itself, so every
                    // action click also dismisses it.
                    dismiss()
                }
            })
        }
        // The bottom gravity in these layout params takes effect when the host is a FrameLayout.
        host.addView(bar, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))
        view = bar
    }

    fun dismiss() {
        // Removes the bar from whatever parent holds it; when nothing is shown, this does nothing.
        view?.let { (it.parent as? ViewGroup)?.removeView(it) }
        view = null
    }

    companion object {
        @JvmStatic
        fun make(context: Context, resId: Int, duration: Int): AppSnackbar = AppSnackbar(context, context.getText(resId), duration)

        @JvmStatic
        fun makeWithText(context: Context, duration: Int, text: CharSequence): AppSnackbar = AppSnackbar(context, text, duration)
    }
}
