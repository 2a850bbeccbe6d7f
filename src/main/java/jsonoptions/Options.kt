package jsonoptions

// Moshi's JsonReader.Options under the name the files import.
typealias Options = com.squareup.moshi.JsonReader.Options
