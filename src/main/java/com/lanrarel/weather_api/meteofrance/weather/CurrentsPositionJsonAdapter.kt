/*
 * Converts a CurrentsPosition to and from a JSON object with the keys timezone, lon and lat.
 * fromJson accepts the keys in any order and records in a bit mask which ones it saw. It then
 * calls the plain constructor if every key was present. If any key was missing, it calls Kotlin's
 * synthetic defaults constructor instead, which is found by reflection and cached. toJson writes
 * the three keys back in a fixed order through the same field adapters.
 */
package com.lanrarel.weather_api.meteofrance.weather

import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class CurrentsPositionJsonAdapter(moshi: Moshi) : JsonAdapter<CurrentsPosition>() {
    /**
     * The order here sets what selectName returns: 0 for timezone, 1 for lon, 2 for lat, and -1
     * for any other name.
     */
    private val options: Options = Options.of("timezone", "lon", "lat")

    private val timezoneAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "timezone")

    /**
     * This one adapter reads and writes both lon and lat.
     */
    private val floatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
            emptySet(), "lon")

    @Volatile
    private var cachedConstructor: Constructor<CurrentsPosition>? = null

    override fun fromJson(reader: JsonReader): CurrentsPosition {
        var timezone: String? = null
        var lon: Float? = null
        var lat: Float? = null
        reader.beginObject()
        // Every bit starts set, and each key read clears its own bit, so a bit still set means
        // that key was absent. A key present with a JSON null still clears its bit.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    timezone = timezoneAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    lon = floatAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    lat = floatAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A value of -0x8 means exactly the low three bits were cleared, so all three keys
        // appeared. For {"lon":2.5} the mask ends at -3, so the reflective path runs and timezone
        // and lat take their defaults.
        return if (mask0 == -0x8) {
            CurrentsPosition(
                    timezone = timezone,
                    lon = lon,
                    lat = lat
            )
        } else {
            // The lookup happens only on the first partial object and is reused after that.
            val localConstructor: Constructor<CurrentsPosition> = this.cachedConstructor
                    ?: CurrentsPosition::class.java.getDeclaredConstructor(String::class.java,
                            Float::class.javaObjectType, Float::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                            .also { this.cachedConstructor = it }
            localConstructor.newInstance(
                    timezone,
                    lon,
                    lat,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: CurrentsPosition?) {
        // The adapter throws rather than writing null, so callers that need nullable output must
        // wrap it with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("timezone")
        timezoneAdapter.toJson(writer, value.timezone)
        writer.name("lon")
        floatAdapter.toJson(writer, value.lon)
        writer.name("lat")
        floatAdapter.toJson(writer, value.lat)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "CurrentsPosition" + ")"
    }
}
