// Stands in for Remote Config's client exception.
package com.google.firebase.remoteconfig

class FirebaseRemoteConfigClientException(message: String, cause: Throwable?) : Exception(message, cause)
