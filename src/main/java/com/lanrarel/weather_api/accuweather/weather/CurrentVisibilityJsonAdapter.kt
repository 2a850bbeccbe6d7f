/*
 * Converts CurrentVisibility to and from a JSON object keyed "Metric" and "Imperial", passing each
 * value to the Moshi adapter for its type. fromJson tracks in a bitmask which keys appeared. If
 * both did, it builds the result through the plain constructor; otherwise it uses Kotlin's
 * default-argument constructor, looked up by reflection once and cached. toJson always writes both
 * keys, with Metric first.
 */
package com.lanrarel.weather_api.accuweather.weather

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader.Options
import java.lang.reflect.Constructor

class CurrentVisibilityJsonAdapter(moshi: Moshi) : JsonAdapter<CurrentVisibility>() {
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
    private var constructorCache: Constructor<CurrentVisibility>? = null

    override fun toString(): String = "GeneratedJsonAdapter(CurrentVisibility)"

    override fun fromJson(reader: JsonReader): CurrentVisibility {
        var metric: Metric? = null
        var imperial: Imperial? = null
        // Every bit starts set; reading "Metric" clears bit 0 and reading "Imperial" clears bit 1,
        // so a bit still set marks a missing key.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // Positions follow the Options order: 0 for "Metric", 1 for "Imperial", and -1 for any
            // other name, whose whole value is skipped.
            when (reader.selectName(options)) {
                0 -> {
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
        // With both keys present the mask is 0xFFFFFFFC. With only "Metric" it is 0xFFFFFFFE, so
        // the reflective call gives imperial its default and ignores the null passed here.
        return if (mask0 == 0xFFFFFFFC.toInt()) {
            CurrentVisibility(
                metric = metric,
                imperial = imperial
            )
        } else {
            // Concurrent first calls may each look up the constructor; the last one stored is
            // kept, and the volatile field makes it visible to other threads.
            val localConstructor: Constructor<CurrentVisibility> =
                this.constructorCache ?: CurrentVisibility::class.java.getDeclaredConstructor(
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
        value_: CurrentVisibility?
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
