/*
 * Reads and writes CurrentWindGust as a JSON object whose single known key is "Speed", delegating
 * its value to the CurrentSpeed adapter. fromJson notes in one mask bit whether "Speed" appeared.
 * If it did, fromJson calls the constructor directly; otherwise it calls Kotlin's default-argument
 * constructor, looked up by reflection and cached, so speed keeps its default.
 */
package com.lanrarel.weather_api.accuweather.weather

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader.Options
import java.lang.reflect.Constructor

class CurrentWindGustJsonAdapter(moshi: Moshi) : JsonAdapter<CurrentWindGust>() {
    private val options: Options = Options.of("Speed")

    private val speedAdapter: JsonAdapter<CurrentSpeed?> = moshi.adapter<CurrentSpeed?>(
        CurrentSpeed::class.java,
        emptySet(),
        "speed"
    )

    @Volatile
    private var constructorCache: Constructor<CurrentWindGust>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(CurrentWindGust)"
    }

    override fun fromJson(reader: JsonReader): CurrentWindGust {
        var speed: CurrentSpeed? = null
        // Bit 0 set means "Speed" was not read; the other bits are never cleared.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    speed = speedAdapter.fromJson(
                        reader
                    )
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // After "Speed" the mask is 0xFFFFFFFE. An object such as {"Gust":1} leaves -1 and goes to
        // the reflective path, which gives speed its default of null.
        return if (mask0 == 0xFFFFFFFE.toInt()) {
            CurrentWindGust(
                speed
            )
        } else {
            // The parameter types must match the data class exactly: CurrentSpeed, then the Int
            // mask, then the marker type. The marker argument is passed as null.
            val localConstructor: Constructor<CurrentWindGust> =
                this.constructorCache ?: CurrentWindGust::class.java.getDeclaredConstructor(
                    CurrentSpeed::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    this.constructorCache = it
                }
            localConstructor.newInstance(
                speed,
                mask0,
                null
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: CurrentWindGust?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Speed")
        speedAdapter.toJson(writer, value_.speed)
        writer.endObject()
    }
}
