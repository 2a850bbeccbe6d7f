// Stands in for Glide's digest pool and Crashlytics' breadcrumb handler, which share this name.
package app.core

import analytics.EventListener
import android.os.Bundle

interface PooledHandler : EventListener {
    fun acquire(): Any

    fun release(item: Any)

    override fun onEvent(bundle: Bundle, name: String) {
    }
}
