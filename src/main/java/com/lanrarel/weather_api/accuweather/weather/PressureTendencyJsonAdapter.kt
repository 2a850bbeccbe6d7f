/*
 * Converts PressureTendency to and from a JSON object with "Code" and "LocalizedText" string
 * members, both handled by one shared String adapter. Reading tracks the keys seen in a bitmask.
 * With both keys present the regular constructor runs. Otherwise the default-argument constructor
 * is fetched by reflection once and cached. Keys not in the option list are skipped together with
 * their values.
 */
package com.lanrarel.weather_api.accuweather.weather

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PressureTendencyJsonAdapter(moshi: Moshi) : JsonAdapter<PressureTendency?>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("Code", "LocalizedText")
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(),
        "code"
    )
    @Volatile
    private var cachedConstructor: Constructor<PressureTendency>? = null

    override fun fromJson(reader: JsonReader): PressureTendency? {
        reader.beginObject()
        var code: String? = null
        var localizedText: String? = null
        var mask = -1
        // A repeated key overwrites the earlier value, and its mask bit stays cleared.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    code = stringAdapter.fromJson(reader)
                    mask = mask and 0x01.inv()
                }

                1 -> {
                    localizedText = stringAdapter.fromJson(reader)
                    mask = mask and 0x02.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc is -1 with the two low bits cleared, meaning both keys were present.
        if (mask == 0xfffffffc.toInt()) {
            return PressureTendency(
                code = code,
                localizedText = localizedText
            )
        } else {
            // The parameter types must match the constructor's: two Strings, the int mask, then
            // the marker type. The trailing null passed below fills the marker slot.
            val localConstructor = cachedConstructor
                ?: (PressureTendency::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    cachedConstructor = it
                })
            return localConstructor.newInstance(
                code,
                localizedText,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: PressureTendency?) {
        // Null input is rejected rather than written. Callers that need a JSON null must wrap this
        // adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Code")
        stringAdapter.toJson(writer, value.code)
        writer.name("LocalizedText")
        stringAdapter.toJson(writer, value.localizedText)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(PressureTendency)"
}
