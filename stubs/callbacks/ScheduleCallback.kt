// Stands in for the merged datatransport schedule callbacks: told whether an event was stored; the outcome is only logged.
package callbacks

import android.util.Log

class ScheduleCallback(val kind: Int) : transport.ScheduleCallback {
    override fun onScheduled(error: Exception?) {
        if (error != null) Log.w("ScheduleCallback", "Event not stored", error)
    }
}
