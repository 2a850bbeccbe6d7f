// Stands in for the Realtime Database's ValueEventListener.
package dbapi

import app.core.DataHolder
import events.ErrorInfo

interface ValueListener {
    fun onDataChange(snapshot: DataHolder)

    fun onCancelled(error: ErrorInfo)
}
