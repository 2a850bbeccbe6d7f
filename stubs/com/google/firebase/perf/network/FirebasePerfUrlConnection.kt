// Stands in for Firebase Performance's URL connection wrapper: no monitoring here, the connection is returned as it is.
package com.google.firebase.perf.network

object FirebasePerfUrlConnection {
    @JvmStatic
    fun instrument(connection: Any): Any = connection
}
