// Stands in for Remote Config's server exception: an HTTP status, a message and a code.
package com.google.firebase.remoteconfig

class FirebaseRemoteConfigServerException(val httpStatusCode: Int, message: String, val code: Int) : Exception(message)
