/*
 * Converts between a JSON object and MinutelyItem with Moshi's streaming API. fromJson matches
 * keys against a six-name table, reads values through shared Float, String and Int adapters, and
 * clears one mask bit per property seen. The mask then chooses between the plain constructor and
 * the reflected defaults constructor, which is cached after the first lookup. toJson writes the
 * six names in the table's order.
 */
package com.lanrarel.weather_api.weatherbit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MinutelyItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MinutelyItem>() {
    /**
     * Index in this list equals both the fromJson branch and the mask bit, so "ts" at index 5 owns
     * 0x20.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "temp", "timestamp_local", "precip", "timestamp_utc", "snow", "ts"
    )

    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(
        Float::class.javaObjectType, emptySet(), "temp"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "timestampLocal"
    )

    /**
     * Shared by every Int? property; here "ts" is the only one.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(), "ts"
    )

    @Volatile
    private var constructorRef: Constructor<MinutelyItem>? = null

    override fun fromJson(reader: JsonReader): MinutelyItem? {
        var temp: Float? = null
        var timestampLocal: String? = null
        var precip: Float? = null
        var timestampUtc: String? = null
        var snow: Float? = null
        var ts: Int? = null
        // Every bit starts set, and a property read with a null value still clears its bit.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the unmatched name and its value are consumed so the loop can continue.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    temp = nullableFloatAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }

                1 -> {
                    timestampLocal = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }

                2 -> {
                    precip = nullableFloatAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }

                3 -> {
                    timestampUtc = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }

                4 -> {
                    snow = nullableFloatAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }

                5 -> {
                    ts = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
            }
        }
        reader.endObject()

        // 0x3f marks the six low bits. If "snow" is absent, bit 4 (0x10) remains set, the test
        // fails, and the defaults constructor supplies snow.
        return if (mask0 == (0x3f).inv()) {
            // Every property was read: use the primary constructor
            MinutelyItem(
                temp = temp,
                timestampLocal = timestampLocal,
                precip = precip,
                timestampUtc = timestampUtc,
                snow = snow,
                ts = ts
            )
        } else {
            // Missing properties: use the synthetic defaults constructor with the mask
            val localConstructor: Constructor<MinutelyItem> = constructorRef
                ?: MinutelyItem::class.java.getDeclaredConstructor(
                    Float::class.javaObjectType, String::class.java,
                    Float::class.javaObjectType, String::class.java,
                    Float::class.javaObjectType, Int::class.javaObjectType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    constructorRef = it
                }
            // Values follow the declared parameter order, then the mask of absent properties and a
            // null for the marker slot.
            localConstructor.newInstance(
                temp, timestampLocal, precip, timestampUtc, snow, ts, mask0, null
            )
        }
    }

    override fun toJson(
        writer: JsonWriter, value_: MinutelyItem?
    ) {
        // Null input throws; callers needing JSON null must wrap the adapter with nullSafe.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("temp")
        nullableFloatAdapter.toJson(writer, value_.temp)
        writer.name("timestamp_local")
        nullableStringAdapter.toJson(writer, value_.timestampLocal)
        writer.name("precip")
        nullableFloatAdapter.toJson(writer, value_.precip)
        writer.name("timestamp_utc")
        nullableStringAdapter.toJson(writer, value_.timestampUtc)
        writer.name("snow")
        nullableFloatAdapter.toJson(writer, value_.snow)
        writer.name("ts")
        nullableIntAdapter.toJson(writer, value_.ts)
        writer.endObject()
    }

    /**
     * Capacity 34 equals the text length: 20 + 1 + 12 + 1.
     */
    override fun toString(): String {
        return buildString(34) {
            append("GeneratedJsonAdapter").append('(').append("MinutelyItem").append(')')
        }
    }
}
