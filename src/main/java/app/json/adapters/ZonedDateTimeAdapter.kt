/*
 * Reads and writes ZonedDateTime values as strings, using one shared formatter from
 * DateTimeFormats for both parsing and formatting. JSON null maps to null in either direction, and
 * a string the formatter rejects makes the parse throw.
 */
package app.json.adapters

import app.logging.DateTimeFormats
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

class ZonedDateTimeAdapter : JsonAdapter<ZonedDateTime?>() {
    
    companion object {
        /**
         * The same formatter is used in both directions, so the shape of the output text follows
         * whatever pattern this formatter defines.
         */
        @JvmField
        val zonedFormatter: DateTimeFormatter = DateTimeFormats.zonedDateTimeFormatter()
    }

    @Synchronized
    override fun fromJson(reader: JsonReader): ZonedDateTime? {
        val token = reader.peek()
        return if (token == JsonReader.Token.NULL) {
            // Consuming the null token keeps the reader aligned with the next value.
            reader.nextNull<Any>()
            null
        } else {
            val date = reader.nextString()
            ZonedDateTime.parse(date, zonedFormatter)
        }
    }

    @Synchronized
    override fun toJson(writer: JsonWriter, time: ZonedDateTime?) {
        if (time == null) {
            writer.nullValue()
        } else {
            val string = zonedFormatter.format(time)
            writer.value(string)
        }
    }
}
