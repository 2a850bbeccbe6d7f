/*
 * Maps RealFeelTemperature to and from a JSON object whose "UnitType", "Value" and "Unit" members
 * go through boxed Int, boxed Float and String adapters. Parsing skips unknown keys and clears a
 * bit for each recognised one. A fully cleared three-bit mask selects the ordinary constructor.
 * Any other mask routes through the default-argument constructor, which is found by reflection and
 * stored for later calls. Writing always emits all three keys.
 */
package com.lanrarel.weather_api.accuweather.weather

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RealFeelTemperatureJsonAdapter(moshi: Moshi) : JsonAdapter<RealFeelTemperature?>() {
    /**
     * selectName matches against these prebuilt names and returns 0, 1 or 2, or -1 for any other
     * key.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("UnitType", "Value", "Unit")
    private val unitTypeAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(), "unitType"
    )
    private val valueAdapter: JsonAdapter<Float?> = moshi.adapter(
        Float::class.javaObjectType,
        emptySet(), "value"
    )
    private val unitAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(),
        "unit"
    )
    /**
     * Starts null and is filled on the first object that lacks at least one key.
     */
    @Volatile
    private var cachedConstructor: Constructor<RealFeelTemperature>? = null

    override fun fromJson(reader: JsonReader): RealFeelTemperature? {
        reader.beginObject()
        var unitType: Int? = null
        var value: Float? = null
        var unit: String? = null
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // skipName and then skipValue discard both halves of an unrecognised member,
                    // so the loop continues at the next name.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    unitType = unitTypeAdapter.fromJson(reader)
                    mask = mask and 0x01.inv()
                }

                1 -> {
                    value = valueAdapter.fromJson(reader)
                    mask = mask and 0x02.inv()
                }

                2 -> {
                    unit = unitAdapter.fromJson(reader)
                    mask = mask and 0x04.inv()
                }
            }
        }
        reader.endObject()
        // An empty object leaves the mask at -1, so all three parameters take defaults.
        // {"UnitType":17,"Value":21.3,"Unit":"C"} gives 0xfffffff8 and the direct call.
        if (mask == 0xfffffff8.toInt()) {
            return RealFeelTemperature(
                unitType = unitType,
                value = value,
                unit = unit
            )
        } else {
            val localConstructor = cachedConstructor
                ?: (RealFeelTemperature::class.java.getDeclaredConstructor(
                    Int::class.javaObjectType,
                    Float::class.javaObjectType,
                    String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    cachedConstructor = it
                })
            // The mask tells the constructor which parameters to replace with defaults, and the
            // trailing null fills the marker parameter.
            return localConstructor.newInstance(
                unitType,
                value,
                unit,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: RealFeelTemperature?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("UnitType")
        unitTypeAdapter.toJson(writer, value.unitType)
        writer.name("Value")
        valueAdapter.toJson(writer, value.value)
        writer.name("Unit")
        unitAdapter.toJson(writer, value.unit)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(RealFeelTemperature)"
}
