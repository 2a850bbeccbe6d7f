/*
 * Checks that a kind-19 TaskRunnable makes a toggle view clickable exactly when the summary's
 * layout reports hidden characters.
 */
package app.concurrent

import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.widget.TextView
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class TaskRunnableTest {
    // The default graphics mode measures no ellipsis, so the summary's layout reports the characters it hides.
    private fun summary(hidden: Int): TextView {
        val view = TextView(RuntimeEnvironment.getApplication())
        val layout = object : StaticLayout("summary", TextPaint(), 100, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false) {
            override fun getEllipsisCount(line: Int): Int = hidden
        }
        // TextView.getLayout returns this private field, so the stubbed layout is read without a
        // measure pass.
        ReflectionHelpers.setField(view, "mLayout", layout)
        return view
    }

    @Test
    fun ellipsizedSummaryMakesItsToggleClickable() {
        val toggle = TextView(RuntimeEnvironment.getApplication())
        TaskRunnable(19, summary(12), toggle).run()
        assertTrue(toggle.isClickable)

        // Reusing the now clickable toggle shows that the flag is cleared, not merely left alone.
        TaskRunnable(19, summary(0), toggle).run()
        assertFalse(toggle.isClickable)
    }
}
