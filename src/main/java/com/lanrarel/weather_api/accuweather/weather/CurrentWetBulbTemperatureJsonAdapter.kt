/*
 * Maps CurrentWetBulbTemperature to a JSON object with "Metric" and "Imperial" members and back,
 * delegating each member to its type's Moshi adapter. While reading, a bitmask records which
 * members were present. If both were, the data class constructor is called directly. Otherwise
 * Kotlin's default-argument constructor is fetched by reflection, cached in a volatile field and
 * called with the mask. Writing emits both names in the same order, whatever the property values.
 */
package com.lanrarel.weather_api.accuweather.weather

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader.Options
import java.lang.reflect.Constructor

class CurrentWetBulbTemperatureJsonAdapter(moshi: Moshi) :
    JsonAdapter<CurrentWetBulbTemperature>() {
    private val options: Options = Options.of("Metric", "Imperial")

    private val metricAdapter: JsonAdapter<Metric?> = moshi.adapter<Metric?>(
        Metric::class.java,
        emptySet(),
        "metric"
    )

    private val imperialAdapter: JsonAdapter<Imperial?> = moshi.adapter<Imperial?>(
        Imperial::class.java,
        emptySet(),
        "imperial"
    )

    @Volatile
    private var constructorCache: Constructor<CurrentWetBulbTemperature>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(CurrentWetBulbTemperature)"
    }

    override fun fromJson(reader: JsonReader): CurrentWetBulbTemperature {
        var metric: Metric? = null
        var imperial: Imperial? = null
        // Bit 0 stands for metric and bit 1 for imperial; a bit left set tells the
        // default-argument constructor to use that parameter's default.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // If "Metric" occurs twice, the later value wins, and clearing bit 0 again has
                    // no effect.
                    metric = metricAdapter.fromJson(
                        reader
                    )
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    imperial = imperialAdapter.fromJson(
                        reader
                    )
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No missing member means -1 with its two low bits cleared, which is 0xFFFFFFFC. An empty
        // object keeps -1, so both properties fall back to null.
        return if (mask0 == 0xFFFFFFFC.toInt()) {
            CurrentWetBulbTemperature(
                metric = metric,
                imperial = imperial
            )
        } else {
            // The constructor is found once per adapter; its last two parameters are the mask and
            // a marker slot that is passed as null.
            val localConstructor: Constructor<CurrentWetBulbTemperature> =
                this.constructorCache ?: CurrentWetBulbTemperature::class.java.getDeclaredConstructor(
                    Metric::class.java,
                    Imperial::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    this.constructorCache = it
                }
            localConstructor.newInstance(
                metric,
                imperial,
                mask0,
                null
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: CurrentWetBulbTemperature?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Metric")
        metricAdapter.toJson(writer, value_.metric)
        writer.name("Imperial")
        imperialAdapter.toJson(writer, value_.imperial)
        writer.endObject()
    }
}
