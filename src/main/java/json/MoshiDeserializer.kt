package json

import app.json.adapters.FlexibleAdapter
import app.json.adapters.LocalDateTimeAdapter
import app.json.adapters.ZonedDateTimeAdapter
import com.squareup.moshi.Moshi
import java.io.InputStream
import java.time.LocalDateTime
import java.time.ZonedDateTime
import java.util.Date
import okio.buffer
import okio.source

/** Reads the app's JSON responses with one Moshi that knows the app's date adapters. */
object MoshiDeserializer {
    private val moshi: Moshi = Moshi.Builder()
        .add(Date::class.java, FlexibleAdapter())
        .add(LocalDateTime::class.java, LocalDateTimeAdapter())
        .add(ZonedDateTime::class.java, ZonedDateTimeAdapter())
        .build()

    /** Reads one JSON value of [type] from [stream]; a JSON null gives null. */
    @JvmStatic
    fun deserialize(stream: InputStream, type: Class<*>): Any? =
        moshi.adapter(type).fromJson(stream.source().buffer())
}
