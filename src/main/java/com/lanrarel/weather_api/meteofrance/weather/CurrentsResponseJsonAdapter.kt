/*
 * Converts a CurrentsResponse to and from JSON with the keys updated_on, observation and position,
 * mapping updated_on to the updatedOn property. The nested observation and position objects are
 * passed to adapters that Moshi supplies for those types, so their field parsing happens outside
 * this class. Reading uses a bit-mask scheme: each key seen clears a bit. If any key is missing,
 * construction goes through a defaults constructor that is found by reflection and then cached.
 */
package com.lanrarel.weather_api.meteofrance.weather

import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class CurrentsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CurrentsResponse>() {
    private val options: Options = Options.of("updated_on", "observation", "position")

    private val updatedOnAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "updatedOn")

    private val observationAdapter: JsonAdapter<Observation?> =
            moshi.adapter(Observation::class.java, emptySet(), "observation")

    private val positionAdapter: JsonAdapter<CurrentsPosition?> =
            moshi.adapter(CurrentsPosition::class.java, emptySet(), "position")

    @Volatile
    private var cachedConstructor: Constructor<CurrentsResponse>? = null

    override fun fromJson(reader: JsonReader): CurrentsResponse {
        var updatedOn: Long? = null
        var observation: Observation? = null
        var position: CurrentsPosition? = null
        reader.beginObject()
        // For example, a body with only updated_on leaves mask0 at -2 rather than -8, so the
        // defaults constructor runs with the observation and position bits still set.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    updatedOn = updatedOnAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    observation = observationAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    position = positionAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both calls are needed: skipName consumes the unknown key and skipValue
                    // consumes its whole value, including nested objects or arrays, so the loop
                    // resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return if (mask0 == -0x8) {
            CurrentsResponse(
                    updatedOn = updatedOn,
                    observation = observation,
                    position = position
            )
        } else {
            // The lookup signature is the three property types, followed by the int mask and the
            // DefaultConstructorMarker that Kotlin appends to its defaults constructor.
            val localConstructor: Constructor<CurrentsResponse> = this.cachedConstructor
                    ?: CurrentsResponse::class.java.getDeclaredConstructor(Long::class.javaObjectType,
                            Observation::class.java, CurrentsPosition::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                            .also { this.cachedConstructor = it }
            // The trailing null fills the marker slot. The argument order must match the signature
            // looked up above.
            localConstructor.newInstance(
                    updatedOn,
                    observation,
                    position,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: CurrentsResponse?) {
        // The adapter throws rather than writing null, so callers that need nullable output must
        // wrap it with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("updated_on")
        updatedOnAdapter.toJson(writer, value.updatedOn)
        writer.name("observation")
        observationAdapter.toJson(writer, value.observation)
        writer.name("position")
        positionAdapter.toJson(writer, value.position)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "CurrentsResponse" + ")"
    }
}
