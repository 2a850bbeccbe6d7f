/*
 * Converts a DailyForecastTemp to and from a JSON object with the float keys min, max and sea. One
 * boxed Float adapter serves all three fields for both reading and writing. Reading records which
 * keys it saw in a three-bit mask. If all three appear, the plain constructor is called; otherwise
 * Kotlin's defaults constructor, found by reflection on first need and cached, fills the absent
 * fields from their declared defaults.
 */
package com.lanrarel.weather_api.meteofrance.weather

import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class DailyForecastTempJsonAdapter(moshi: Moshi) : JsonAdapter<DailyForecastTemp>() {
    private val options: Options = Options.of("min", "max", "sea")

    /**
     * Although it is requested with the name min, this adapter is also used for max and sea.
     */
    private val floatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
            emptySet(), "min")

    @Volatile
    private var cachedConstructor: Constructor<DailyForecastTemp>? = null

    override fun fromJson(reader: JsonReader): DailyForecastTemp {
        var min: Float? = null
        var max: Float? = null
        var sea: Float? = null
        reader.beginObject()
        // Every bit starts set, and each key read clears its own bit, so a bit still set marks an
        // absent key.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    min = floatAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    max = floatAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    sea = floatAdapter.fromJson(reader)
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
        // For example, {"min":3,"max":12} clears bits 0x1 and 0x2 and leaves -4. That differs from
        // -8, so sea is filled from its default through the reflective path.
        return if (mask0 == -0x8) {
            DailyForecastTemp(
                    min = min,
                    max = max,
                    sea = sea
            )
        } else {
            // After the first partial object, later ones reuse the cached constructor without
            // another reflective lookup.
            val localConstructor: Constructor<DailyForecastTemp> = this.cachedConstructor
                    ?: DailyForecastTemp::class.java.getDeclaredConstructor(Float::class.javaObjectType,
                            Float::class.javaObjectType, Float::class.javaObjectType,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                            .also { this.cachedConstructor = it }
            localConstructor.newInstance(
                    min,
                    max,
                    sea,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: DailyForecastTemp?) {
        // The adapter throws rather than writing null, so callers that need nullable output must
        // wrap it with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Keys are always written in min, max, sea order, whatever order they were read in.
        writer.name("min")
        floatAdapter.toJson(writer, value.min)
        writer.name("max")
        floatAdapter.toJson(writer, value.max)
        writer.name("sea")
        floatAdapter.toJson(writer, value.sea)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "DailyForecastTemp" + ")"
    }
}
