package app.logging

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

/** An object that reads itself from and writes itself to JSON; it needs a public no-argument constructor. */
interface JsonSerializable {
    fun readFrom(reader: JsonReader)

    fun writeTo(writer: JsonWriter)
}
