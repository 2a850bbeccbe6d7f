/*
 * Builds an ACTION_VIEW intent for the alert's link and starts it from the TextView's context;
 * FLAG_ACTIVITY_NEW_TASK lets that context be a non-activity one.
 */
package listeners

import alerts.WeatherAlert
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView

/** Opens the alert's link when its text is clicked. */
class AlertClickListener(private val kind: Int, private val alert: WeatherAlert, private val view: TextView) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        // If no app handles the URI, startActivity throws ActivityNotFoundException.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(alert.link)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        view.context.startActivity(intent)
    }
}
