/*
 * Reads and writes DailyTemperature objects for Moshi, sharing one String adapter for the two text
 * fields and one boxed Int adapter for the two bounds. fromJson records every recognised name by
 * clearing its bit in a mask. If all four names were seen it calls the plain constructor.
 * Otherwise it calls the cached default-argument constructor, which gives each missing property
 * its null default. toJson always writes all four names in the options order.
 */
package com.lanrarel.weather_api.eccc

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader.Options
import textutil.StringBuilders
import java.lang.reflect.Constructor

class DailyTemperatureJsonAdapter(moshi: Moshi) : JsonAdapter<DailyTemperature>() {

    /**
     * selectName index i matches when-branch i, mask bit i and constructor argument i; these four
     * must stay aligned.
     */
    private val options: Options = Options.of(
        "metric",
        "imperial",
        "periodHigh",
        "periodLow"
    )

    /**
     * Shared by both metric and imperial; the "metric" label does not limit it to that field.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "metric"
    )

    /**
     * Shared by periodHigh and periodLow and looked up with the boxed Integer class, so either
     * value can be null.
     */
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter<Int>(
        Int::class.javaObjectType,
        emptySet(),
        "periodHigh"
    )

    /**
     * Set on the first read where a name is missing, then reused. Concurrent first misses may each
     * store an equivalent constructor.
     */
    @Volatile
    private var cachedConstructor: Constructor<DailyTemperature>? = null

    override fun fromJson(reader: JsonReader): DailyTemperature? {
        reader.beginObject()

        var metric: String? = null
        var imperial: String? = null
        var periodHigh: Int? = null
        var periodLow: Int? = null
        // Each property's bit stays set until that property has been read.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name: skip it along with its value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A repeated name overwrites the earlier value. If the delegate returns null,
                    // the property still counts as read.
                    metric = stringAdapter.fromJson(reader)
                    mask = mask and 0b11111111_11111111_11111111_11111110.toInt()
                }
                1 -> {
                    imperial = stringAdapter.fromJson(reader)
                    mask = mask and 0b11111111_11111111_11111111_11111101.toInt()
                }
                2 -> {
                    periodHigh = intAdapter.fromJson(reader)
                    mask = mask and 0b11111111_11111111_11111111_11111011.toInt()
                }
                3 -> {
                    periodLow = intAdapter.fromJson(reader)
                    mask = mask and 0b11111111_11111111_11111111_11110111.toInt()
                }
            }
        }
        reader.endObject()

        // All four low bits cleared means every name was present. Example: {"metric":"5"} clears
        // only bit 0, so the mask keeps bits 1 to 3 set and the else branch runs.
        return if (mask == 0b11111111_11111111_11111111_11110000.toInt()) {
            DailyTemperature(metric, imperial, periodHigh, periodLow)
        } else {
            // Properties that were not read get their defaults from the synthetic constructor.
            var constructor = this.cachedConstructor
            if (constructor == null) {
                // Must mirror Kotlin's default-argument constructor: the four declared types, a
                // primitive int mask, then the marker type. A mismatch makes the lookup throw
                // NoSuchMethodException.
                constructor = DailyTemperature::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                this.cachedConstructor = constructor
            }
            // With the earlier {"metric":"5"} example, bits 1 to 3 are still set, so imperial,
            // periodHigh and periodLow take their null defaults. The final null fills the marker
            // slot.
            constructor.newInstance(metric, imperial, periodHigh, periodLow, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, dailyTemperature: DailyTemperature?) {
        // Null input throws; wrapping the adapter in nullSafe() is the way to write JSON null.
        if (dailyTemperature == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("metric")
            stringAdapter.toJson(writer, dailyTemperature.metric)
            writer.name("imperial")
            stringAdapter.toJson(writer, dailyTemperature.imperial)
            writer.name("periodHigh")
            intAdapter.toJson(writer, dailyTemperature.periodHigh)
            writer.name("periodLow")
            intAdapter.toJson(writer, dailyTemperature.periodLow)
            writer.endObject()
        }
    }

    /**
     * The first argument equals the length of the text, 38 characters.
     */
    override fun toString(): String = StringBuilders.build(38, "GeneratedJsonAdapter(DailyTemperature)")
}
