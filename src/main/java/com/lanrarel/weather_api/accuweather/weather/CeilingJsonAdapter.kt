/*
 * Converts Ceiling to and from a JSON object keyed UnitType, Value and Unit, passing each value to
 * a delegate adapter from moshi. fromJson clears one mask bit per key it reads. With all three
 * read it calls the constructor directly; otherwise a Kotlin defaults constructor, found once by
 * reflection and cached, fills in the missing ones. toJson writes all three keys in that order,
 * nulls included.
 */
package com.lanrarel.weather_api.accuweather.weather

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CeilingJsonAdapter(moshi: Moshi) : JsonAdapter<Ceiling?>() {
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
    @Volatile
    private var cachedConstructor: Constructor<Ceiling>? = null

    override fun fromJson(reader: JsonReader): Ceiling? {
        reader.beginObject()
        var unitType: Int? = null
        var value: Float? = null
        var unit: String? = null
        // Bits 0, 1 and 2 clear as UnitType, Value and Unit are read, even when their values are
        // null; a repeated key keeps its last value.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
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
        // 0xfffffff8 is -1 with the low three bits cleared, so only a read of all three keys
        // matches; reading only Value leaves 0xfffffffd.
        if (mask == 0xfffffff8.toInt()) {
            return Ceiling(
                unitType = unitType,
                value = value,
                unit = unit
            )
        } else {
            // The arguments are the three values, the mask and a null marker; each parameter whose
            // bit is still set takes its default, which is null.
            val localConstructor = cachedConstructor
                ?: (Ceiling::class.java.getDeclaredConstructor(
                    Int::class.javaObjectType,
                    Float::class.javaObjectType,
                    String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    cachedConstructor = it
                })
            return localConstructor.newInstance(
                unitType,
                value,
                unit,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: Ceiling?) {
        // A null Ceiling is refused here; null goes through the nullSafe wrapper instead.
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

    override fun toString(): String = "GeneratedJsonAdapter(Ceiling)"
}
