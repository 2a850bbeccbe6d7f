/*
 * Reads and writes RealFeelTemperatureShade as an object with "Minimum" and "Maximum" members,
 * each decoded by the Minimum or Maximum adapter that Moshi supplies. As fields arrive, their mask
 * bits are cleared. A complete object goes to the plain constructor. A partial one goes to the
 * cached default-argument constructor, with the mask marking which values to default.
 */
package com.lanrarel.weather_api.accuweather.weather

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RealFeelTemperatureShadeJsonAdapter(moshi: Moshi) : JsonAdapter<RealFeelTemperatureShade?>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("Minimum", "Maximum")
    /**
     * The nested adapters are resolved once, when this adapter is constructed, and reused for
     * every object.
     */
    private val minimumAdapter: JsonAdapter<Minimum?> = moshi.adapter(
        Minimum::class.java,
        emptySet(), "minimum"
    )
    private val maximumAdapter: JsonAdapter<Maximum?> = moshi.adapter(
        Maximum::class.java,
        emptySet(), "maximum"
    )
    @Volatile
    private var cachedConstructor: Constructor<RealFeelTemperatureShade>? = null

    override fun fromJson(reader: JsonReader): RealFeelTemperatureShade? {
        reader.beginObject()
        var minimum: Minimum? = null
        var maximum: Maximum? = null
        // Bit 0 tracks Minimum and bit 1 tracks Maximum.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    minimum = minimumAdapter.fromJson(reader)
                    mask = mask and 0x01.inv()
                }

                1 -> {
                    maximum = maximumAdapter.fromJson(reader)
                    mask = mask and 0x02.inv()
                }
            }
        }
        reader.endObject()
        // With only "Maximum" present, the mask ends at 0xfffffffd, not 0xfffffffc, so minimum is
        // filled from its default by the reflective call.
        if (mask == 0xfffffffc.toInt()) {
            return RealFeelTemperatureShade(
                minimum = minimum,
                maximum = maximum
            )
        } else {
            // The lookup list must mirror the constructor's parameters: Minimum, Maximum, the int
            // mask and the marker type.
            val localConstructor = cachedConstructor
                ?: (RealFeelTemperatureShade::class.java.getDeclaredConstructor(
                    Minimum::class.java,
                    Maximum::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    cachedConstructor = it
                })
            return localConstructor.newInstance(
                minimum,
                maximum,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: RealFeelTemperatureShade?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both members are written in this order whether or not their values are null.
        writer.beginObject()
        writer.name("Minimum")
        minimumAdapter.toJson(writer, value.minimum)
        writer.name("Maximum")
        maximumAdapter.toJson(writer, value.maximum)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(RealFeelTemperatureShade)"
}
