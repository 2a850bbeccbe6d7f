package options

// Moshi's JsonReader.Options under the names the files import.
typealias Options = com.squareup.moshi.JsonReader.Options
typealias JsonOptions = com.squareup.moshi.JsonReader.Options
