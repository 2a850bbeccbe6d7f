// Stands in for Remote Config's throttled-fetch exception.
package com.google.firebase.remoteconfig

class FirebaseRemoteConfigFetchThrottledException(message: String) : Exception(message)
