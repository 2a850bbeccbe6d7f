/*
 * Serves as a Moshi adapter that, by a kind fixed at construction, reads and writes
 * self-serializing objects, text dates, or values through a wrapped adapter. Both fromJson and
 * toJson switch on kind, so source must hold the type that kind expects. The no-argument
 * constructor builds the date variant. Date reading is guarded by both the adapter's monitor and
 * the lock of the shared format list.
 */
package app.json.adapters

import app.logging.JsonSerializable
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Adapter whose behaviour depends on [kind]:
 * 0 creates an instance of the [JsonSerializable] class held in [source] and lets it read and write itself,
 * 1 handles [Date] values, [source] holding the list of accepted date formats,
 * any other kind delegates to the adapter held in [source] while always serializing nulls.
 */
@Suppress("UNCHECKED_CAST")
class FlexibleAdapter(@JvmField val source: Any?, @JvmField val kind: Int) : JsonAdapter<Any>() {

    /**
     * The US-locale format is added first, so parseDate tries it before the default-locale one.
     * The second is added only when the default locale differs, which keeps the same format from
     * being listed twice.
     */
    constructor() : this(ArrayList<DateFormat>(), 1) {
        val locale = Locale.US
        (source as ArrayList<DateFormat>).add(SimpleDateFormat("dd.MM.yyyy HH:mm:ss ZZZZZ", locale))
        if (Locale.getDefault() != locale) {
            (source as ArrayList<DateFormat>).add(SimpleDateFormat("dd.MM.yyyy HH:mm:ss ZZZZZ"))
        }
    }

    @Synchronized
    private fun readDate(reader: JsonReader): Date? {
        // A null token must still be consumed with nextNull so the reader moves past it.
        if (reader.peek() != JsonReader.Token.NULL) {
            return parseDate(reader)
        }
        reader.nextNull<Any>()
        return null
    }

    @Synchronized
    private fun writeDate(writer: JsonWriter, value: Any?) {
        val date = value as Date?
        if (date == null) {
            writer.nullValue()
        } else {
            // A fresh format in the default locale is built on each write rather than taken from
            // source, so writes never touch the shared parse list.
            writer.value(SimpleDateFormat("dd.MM.yyyy HH:mm:ss ZZZZZ").format(date))
        }
    }

    override fun fromJson(reader: JsonReader): Any? {
        return when (kind) {
            0 -> synchronized(this) {
                try {
                    // Source must be a Class whose no-argument constructor is accessible.
                    // Instantiation failures print a stack trace and yield null, while exceptions
                    // thrown by readFrom propagate.
                    val serializable = (source as Class<*>).newInstance() as JsonSerializable
                    serializable.readFrom(reader)
                    serializable
                } catch (e: InstantiationException) {
                    e.printStackTrace()
                    null
                } catch (e: IllegalAccessException) {
                    e.printStackTrace()
                    null
                }
            }
            1 -> readDate(reader)
            else -> (source as JsonAdapter<*>).fromJson(reader)
        }
    }

    override fun toJson(writer: JsonWriter, value: Any?) {
        when (kind) {
            0 -> {
                val serializable = value as JsonSerializable?
                synchronized(this) {
                    if (serializable == null) {
                        writer.nullValue()
                    } else {
                        serializable.writeTo(writer)
                    }
                }
            }
            1 -> writeDate(writer, value)
            else -> {
                // The caller's serializeNulls setting is saved and restored in finally, so forcing
                // it on affects only this delegated write, even when the delegate throws.
                val serializeNulls = writer.serializeNulls
                writer.serializeNulls = true
                try {
                    (source as JsonAdapter<Any?>).toJson(writer, value)
                } finally {
                    writer.serializeNulls = serializeNulls
                }
            }
        }
    }

    /** Parses the next string with the first date format that accepts it. */
    fun parseDate(reader: JsonReader): Date {
        val string = reader.nextString()
        // SimpleDateFormat instances keep mutable state, so the shared list is locked while each
        // format parses.
        val parsed: Any? = synchronized(source as ArrayList<*>) {
            for (format in source as ArrayList<DateFormat>) {
                try {
                    // The first format whose parse succeeds wins; a failure from any format is
                    // swallowed and the next one is tried.
                    return@synchronized format.parse(string)
                } catch (e: Throwable) {
                    // Not this format; try the next one.
                }
            }
            // Unit marks that no format matched, and the Date check below turns that into a
            // JsonDataException.
            Unit
        }
        if (parsed !is Date) {
            throw JsonDataException("Invalid date format: $string; expected: dd.MM.yyyy HH:mm:ss ZZZZZ")
        }
        return parsed
    }

    override fun toString(): String {
        return when (kind) {
            // Only kind 2 gets a descriptive name; any other delegating kind falls back to the
            // default toString.
            2 -> "${source as JsonAdapter<*>}.serializeNulls()"
            else -> super.toString()
        }
    }
}
