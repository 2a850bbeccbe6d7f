/*
 * Turns CurrentWind into a JSON object with "Speed" and "Direction" keys and back, passing each
 * value through the Moshi adapter for its type. Reading tracks the keys seen in a bitmask. With
 * both keys present the constructor is called directly; with either missing, the default-argument
 * constructor, found by reflection and kept in a volatile cache, fills the gaps. Writing puts out
 * "Speed" then "Direction" every time.
 */
package com.lanrarel.weather_api.accuweather.weather

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader.Options
import java.lang.reflect.Constructor

class CurrentWindJsonAdapter(moshi: Moshi) :
    JsonAdapter<CurrentWind>() {
    /**
     * selectName returns an index into this list, so "Speed" is 0 and "Direction" is 1 in the when
     * below; reordering the list would swap the branches.
     */
    private val options: Options = Options.of("Speed", "Direction")

    private val speedAdapter: JsonAdapter<CurrentSpeed?> = moshi.adapter<CurrentSpeed?>(
        CurrentSpeed::class.java,
        emptySet(),
        "speed"
    )

    private val directionAdapter: JsonAdapter<CurrentDirection?> = moshi.adapter<CurrentDirection?>(
        CurrentDirection::class.java,
        emptySet(),
        "direction"
    )

    @Volatile
    private var constructorCache: Constructor<CurrentWind>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(CurrentWind)"
    }

    override fun fromJson(reader: JsonReader): CurrentWind {
        var speed: CurrentSpeed? = null
        var direction: CurrentDirection? = null
        // Each cleared bit marks a key that was read: bit 0 for speed and bit 1 for direction.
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

                1 -> {
                    direction = directionAdapter.fromJson(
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
        // With only "Direction" the mask is 0xFFFFFFFD. Bit 0 is still set, so speed takes its
        // default from the reflective call instead of the null held here.
        return if (mask0 == 0xFFFFFFFC.toInt()) {
            CurrentWind(
                speed = speed,
                direction = direction
            )
        } else {
            val localConstructor: Constructor<CurrentWind> =
                this.constructorCache ?: CurrentWind::class.java.getDeclaredConstructor(
                    CurrentSpeed::class.java,
                    CurrentDirection::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    this.constructorCache = it
                }
            localConstructor.newInstance(
                speed,
                direction,
                mask0,
                null
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: CurrentWind?
    ) {
        // toJson rejects null rather than writing JSON null; wrapping the adapter with nullSafe()
        // handles that case before it gets here.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Speed")
        speedAdapter.toJson(writer, value_.speed)
        writer.name("Direction")
        directionAdapter.toJson(writer, value_.direction)
        writer.endObject()
    }
}
