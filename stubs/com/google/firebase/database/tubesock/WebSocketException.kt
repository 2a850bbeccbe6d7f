// Stands in for tubesock's WebSocketException (Realtime Database).
package com.google.firebase.database.tubesock

class WebSocketException(message: String, cause: Throwable? = null) : RuntimeException(message, cause)
