package moshiinternal

// Moshi's internal Util under the name the files import.
typealias Util = com.squareup.moshi.internal.Util
