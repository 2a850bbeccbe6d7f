/*
 * Reads and writes Frost objects for Moshi using one String adapter. fromJson skips unknown names
 * and clears bit 0 of a mask once textSummary is read. The mask then picks the plain constructor
 * or the cached default-argument constructor. toJson always writes the single textSummary name.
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

class FrostJsonAdapter(moshi: Moshi) : JsonAdapter<Frost>() {

    private val options: Options = Options.of("textSummary")

    /**
     * Looks up Moshi's String adapter; the "textSummary" argument is only a label.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "textSummary"
    )

    @Volatile
    private var cachedConstructor: Constructor<Frost>? = null

    override fun fromJson(reader: JsonReader): Frost? {
        reader.beginObject()

        var textSummary: String? = null
        // The property's bit stays set until it has been read.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name: skip it along with its value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A repeated textSummary keeps its last value. A null from the delegate still
                    // counts as read and replaces the default.
                    textSummary = stringAdapter.fromJson(reader)
                    mask = mask and 0b11111111_11111111_11111111_11111110.toInt()
                }
            }
        }
        reader.endObject()

        // Only one property exists, so after the loop the mask is either this value (read) or -1
        // (never seen). Example: {} leaves -1, so the else branch runs.
        return if (mask == 0b11111111_11111111_11111111_11111110.toInt()) {
            Frost(textSummary)
        } else {
            // The property was not read, so the synthetic constructor applies its default.
            var constructor = this.cachedConstructor
            if (constructor == null) {
                // Matches Kotlin's default-argument constructor: the String parameter, a primitive
                // int mask and the marker type.
                constructor = Frost::class.java.getDeclaredConstructor(
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                this.cachedConstructor = constructor
            }
            // Here mask is -1, so bit 0 is set and textSummary takes its declared null default.
            // The trailing null fills the marker slot.
            constructor.newInstance(textSummary, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, frost: Frost?) {
        // Null input throws instead of writing JSON null; nullSafe() is needed for that.
        if (frost == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("textSummary")
            stringAdapter.toJson(writer, frost.textSummary)
            writer.endObject()
        }
    }

    /**
     * The first argument equals the length of the text, 27 characters.
     */
    override fun toString(): String = StringBuilders.build(27, "GeneratedJsonAdapter(Frost)")
}
