/*
 * Converts LocalDateTime values to and from ISO-8601 instant strings, treating the local value as
 * UTC in both directions so its wall-clock fields survive a round trip. JSON null maps to null.
 */
package app.json.adapters

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

class LocalDateTimeAdapter : JsonAdapter<LocalDateTime?>() {
    
    companion object {
        @JvmField
        val isoInstantFormatter: DateTimeFormatter = DateTimeFormatter.ISO_INSTANT
    }

    @Synchronized
    override fun fromJson(reader: JsonReader): LocalDateTime? {
        val token = reader.peek()
        return if (token == JsonReader.Token.NULL) {
            // A null token must be consumed, or the reader would stay on it.
            reader.nextNull<Any>()
            null
        } else {
            val date = reader.nextString()
            // Text that is not in instant form makes the parse throw DateTimeParseException, which
            // propagates to the caller.
            val temporalAccessor = isoInstantFormatter.parse(date)
            val instant = Instant.from(temporalAccessor)
            LocalDateTime.ofInstant(instant, ZoneOffset.UTC)
        }
    }

    @Synchronized
    override fun toJson(writer: JsonWriter, dateTime: LocalDateTime?) {
        if (dateTime == null) {
            writer.nullValue()
        } else {
            // Instant.toString prints ISO-8601 in UTC, matching what fromJson parses.
            val string = dateTime.toInstant(ZoneOffset.UTC).toString()
            writer.value(string)
        }
    }
}
