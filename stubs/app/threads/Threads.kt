// Stands in for Glide's Util.assertMainThread.
package app.threads

import android.os.Looper

object Threads {
    @JvmStatic
    fun assertMainThread() {
        require(Looper.myLooper() == Looper.getMainLooper()) { "You must call this method on the main thread" }
    }
}
