/*
 * Converts a JSON object with the keys UnitType, Value and Unit to and from a Heating instance.
 * fromJson matches each key through the options table and hands its value to a nullable Int, Float
 * or String adapter. Each key it reads clears one bit of a mask. When all three keys were read, it
 * calls the constructor directly. Otherwise it looks up Kotlin's defaults constructor once, caches
 * it in a volatile field, and passes it the mask so absent parameters take their defaults.
 */
package com.lanrarel.weather_api.accuweather.weather

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class HeatingJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Heating>() {
    /**
     * The position of each name is the case number selectName returns below, so reordering these
     * names means renumbering the cases.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("UnitType", "Value", "Unit")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(
        Int::class.javaObjectType, emptySet(),
        "unitType")

    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter<Float?>(
        Float::class.javaObjectType, emptySet(),
        "value")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java, emptySet(),
        "unit")

    /**
     * Volatile so a constructor cached by one thread is seen by others; if two threads race, both
     * just perform the same lookup.
     */
    @Volatile
    private var constructorCache: Constructor<Heating>? = null

    override fun fromJson(reader: JsonReader): Heating {
        reader.beginObject()

        var unitType: Int? = null
        var value: Float? = null
        var unit: String? = null
        // Bits 0, 1 and 2 stand for unitType, value and unit; a bit that is still set tells the
        // defaults constructor to use that parameter's default.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    unitType = nullableIntAdapter.fromJson(reader)
                    // 0xfffffffe clears bit 0; a JSON null still counts as present, and a repeated
                    // key clears the same bit again, with the last value winning.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    value = nullableFloatAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    unit = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are dropped with their values so extra fields in the response
                    // do not stop parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // 0xfffffff8 means bits 0 to 2 are all cleared; with only "Value" present the mask is
        // 0xfffffffd, so the reflective path runs.
        if (mask0 == 0xfffffff8.toInt()) {
            // All parameters present, call constructor directly
            return Heating(
                unitType,
                value,
                unit
            )
        }

        // At least one parameter missing, use reflection
        val localConstructor = constructorCache
            ?: Heating::class.java.getDeclaredConstructor(
                Int::class.javaObjectType,
                Float::class.javaObjectType,
                String::class.java,
                Int::class.javaPrimitiveType,
                DefaultConstructorMarker::class.java
            ).also {
                constructorCache = it
            }

        // The mask goes in the int slot, and null fills the DefaultConstructorMarker slot.
        return localConstructor.newInstance(
            unitType,
            value,
            unit,
            mask0,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value_: Heating?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // All three keys are always written in this fixed order, even when a property is null.
        writer.beginObject()
        writer.name("UnitType")
        nullableIntAdapter.toJson(writer, value_.unitType)

        writer.name("Value")
        nullableFloatAdapter.toJson(writer, value_.value)

        writer.name("Unit")
        nullableStringAdapter.toJson(writer, value_.unit)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Heating)"
}
