// Stands in for the Realtime Database's TokenProvider: gets an auth token for the listener.
package tokens

import app.core.MultiCallback

interface TokenProvider {
    fun getToken(refresh: Boolean, listener: MultiCallback)
}
