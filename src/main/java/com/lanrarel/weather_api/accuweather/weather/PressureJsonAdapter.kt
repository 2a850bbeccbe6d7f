/*
 * Reads and writes a Pressure as a JSON object with "Metric" and "Imperial" keys, handing each
 * nested value to an adapter obtained from the Moshi instance. fromJson records in a bitmask which
 * keys appeared. When both appeared it calls the plain constructor. Otherwise it calls Kotlin's
 * default-argument constructor by reflection and caches it, so absent keys take their declared
 * defaults. toJson writes both keys in a fixed order.
 */
package com.lanrarel.weather_api.accuweather.weather

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PressureJsonAdapter(moshi: Moshi) : JsonAdapter<Pressure?>() {
    /**
     * Indices into this list are the case values in fromJson, so reordering the names requires
     * reordering the branches too.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("Metric", "Imperial")
    private val metricAdapter: JsonAdapter<Metric?> = moshi.adapter(
        Metric::class.java, emptySet(),
        "metric"
    )
    private val imperialAdapter: JsonAdapter<Imperial?> = moshi.adapter(
        Imperial::class.java, emptySet(), "imperial"
    )
    @Volatile
    private var cachedConstructor: Constructor<Pressure>? = null

    override fun fromJson(reader: JsonReader): Pressure? {
        reader.beginObject()
        var metric: Metric? = null
        var imperial: Imperial? = null
        // All bits start set. Bit 0 is cleared when Metric is read and bit 1 when Imperial is,
        // even if the value decodes to null.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    metric = metricAdapter.fromJson(reader)
                    mask = mask and 0x01.inv()
                }

                1 -> {
                    imperial = imperialAdapter.fromJson(reader)
                    mask = mask and 0x02.inv()
                }
            }
        }
        reader.endObject()
        // When both keys were read, -1 with bits 0 and 1 cleared is 0xfffffffc. With only Metric
        // present the mask is 0xfffffffe, so the still-set bit 1 tells the reflective constructor
        // to default imperial.
        if (mask == 0xfffffffc.toInt()) {
            return Pressure(
                metric = metric,
                imperial = imperial
            )
        } else {
            val localConstructor = cachedConstructor
                ?: (Pressure::class.java.getDeclaredConstructor(
                    Metric::class.java,
                    Imperial::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    cachedConstructor = it
                })
            return localConstructor.newInstance(
                metric,
                imperial,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: Pressure?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Metric")
        metricAdapter.toJson(writer, value.metric)
        writer.name("Imperial")
        imperialAdapter.toJson(writer, value.imperial)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Pressure)"
}
