// Stands in for Glide's ResourceRecycler callback: recycles the resource a main-thread message (what 1) carries.
package app.helper

import android.os.Handler
import android.os.Message

class MainThreadCallback(val kind: Int) : Handler.Callback {
    override fun handleMessage(msg: Message): Boolean {
        if (msg.what != 1) return false
        (msg.obj as RecyclableResource).recycle()
        return true
    }
}
