/*
 * Checks that the date adapters round-trip their text forms and reject other forms. It also checks
 * FlexibleAdapter built from a class or an adapter plus a kind index: it either lets
 * JsonSerializable objects read and write themselves, or writes map nulls that a plain adapter
 * drops.
 */
package app.json.adapters

import app.logging.JsonSerializable
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeParseException
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test

class DateAdaptersTest {
    @Test
    fun dateAdaptersReadWhatTheyWrite() {
        val dates = FlexibleAdapter()
        val date = dates.fromJson("\"01.05.2024 10:00:00 +0200\"") as Date
        // 10:00 at +0200 on 1 May 2024 is 08:00 UTC, which is 1714550400000 ms since the epoch.
        assertEquals(1714550400000L, date.time)
        assertEquals(date, dates.fromJson(dates.toJson(date)))
        // JSON null reads as null, and null writes as the literal null, without an exception.
        assertNull(dates.fromJson("null"))
        assertEquals("null", dates.toJson(null))

        val local = LocalDateTimeAdapter()
        // The trailing Z is accepted on reading and written back on output, while the
        // LocalDateTime itself holds no zone.
        assertEquals(LocalDateTime.of(2024, 5, 1, 8, 0), local.fromJson("\"2024-05-01T08:00:00Z\""))
        assertEquals("\"2024-05-01T08:00:00Z\"", local.toJson(LocalDateTime.of(2024, 5, 1, 8, 0)))

        val zoned = ZonedDateTimeAdapter()
        val paris = ZonedDateTime.of(2024, 5, 1, 10, 0, 0, 0, ZoneId.of("Europe/Paris"))
        // The zoned text keeps both the offset and the bracketed region id, so the zone survives
        // the round trip.
        assertEquals(paris, zoned.fromJson("\"2024-05-01T10:00:00+02:00[Europe/Paris]\""))
        assertEquals("\"2024-05-01T10:00:00+02:00[Europe/Paris]\"", zoned.toJson(paris))
        assertNull(zoned.fromJson("null"))
    }

    @Test
    fun datesInNoKnownFormatThrow() {
        val error = assertThrows(JsonDataException::class.java) { FlexibleAdapter().fromJson("\"2024-05-01\"") }
        // The error message names the rejected text and the expected pattern.
        assertEquals("Invalid date format: 2024-05-01; expected: dd.MM.yyyy HH:mm:ss ZZZZZ", error.message)
        // These two adapters let the java.time parse error through rather than wrapping it in
        // JsonDataException.
        assertThrows(DateTimeParseException::class.java) { LocalDateTimeAdapter().fromJson("\"2024-05-01 08:00\"") }
        assertThrows(DateTimeParseException::class.java) { ZonedDateTimeAdapter().fromJson("\"01.05.2024\"") }
    }

    /**
     * Note reads and writes itself as a bare JSON string, which is enough to show the adapter
     * hands the stream to the object.
     */
    class Note : JsonSerializable {
        var text: String? = null

        override fun readFrom(reader: JsonReader) {
            text = reader.nextString()
        }

        override fun writeTo(writer: JsonWriter) {
            writer.value(text)
        }
    }

    @Test
    fun otherKindsLetObjectsReadThemselvesAndWriteNulls() {
        // Kind 0 builds a Note from the class and lets it read itself.
        val notes = FlexibleAdapter(Note::class.java, 0)
        val note = notes.fromJson("\"hello\"") as Note
        assertEquals("hello", note.text)
        assertEquals("\"hello\"", notes.toJson(note))

        val map = Moshi.Builder().build().adapter(Map::class.java)
        val nulls = FlexibleAdapter(map, 2)
        // Kind 2 writes the null entry, while the plain Moshi map adapter below drops it and gives
        // {}.
        assertEquals("{\"a\":null}", nulls.toJson(mapOf("a" to null)))
        assertEquals("{}", map.toJson(mapOf("a" to null)))
    }
}
