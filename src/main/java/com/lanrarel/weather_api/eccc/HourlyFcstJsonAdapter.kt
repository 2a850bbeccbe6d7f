/*
 * Reads and writes HourlyFcst objects for Moshi. The issue-time string goes through the String
 * adapter, and the hourly array goes through a List adapter that delegates each element to
 * HourlyItem's adapter. fromJson clears one mask bit per recognised name and then chooses the
 * plain constructor or the cached default-argument constructor. toJson writes both names in the
 * options order.
 */
package com.lanrarel.weather_api.eccc

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader.Options
import textutil.StringBuilders
import java.lang.reflect.Constructor

class HourlyFcstJsonAdapter(moshi: Moshi) : JsonAdapter<HourlyFcst>() {

    /**
     * Index 0 and index 1 are also mask bits 0 and 1 and constructor arguments 0 and 1; keep these
     * aligned if names change.
     */
    private val options: Options = Options.of("hourlyIssuedTimeShrt", "hourly")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "hourlyIssuedTimeShrt"
    )

    /**
     * Built from the parameterized type List<HourlyItem>, so Moshi supplies a collection adapter
     * that decodes each array element as an HourlyItem.
     */
    private val hourlyItemListAdapter: JsonAdapter<List<HourlyItem>?> = moshi.adapter<List<HourlyItem>>(
        Types.newParameterizedType(
            List::class.java,
            HourlyItem::class.java
        ),
        emptySet(),
        "hourly"
    )

    /**
     * Filled on the first read that lacks either name, then reused. Concurrent first misses may
     * each store an equivalent constructor.
     */
    @Volatile
    private var cachedConstructor: Constructor<HourlyFcst>? = null

    override fun fromJson(reader: JsonReader): HourlyFcst? {
        reader.beginObject()

        var hourlyIssuedTimeShrt: String? = null
        var hourly: List<HourlyItem>? = null
        // Each property's bit stays set until that property has been read.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name: skip it along with its value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // Repeated names keep the last value. A null from the delegate still clears
                    // the bit, so null replaces the default.
                    hourlyIssuedTimeShrt = stringAdapter.fromJson(reader)
                    mask = mask and 0b11111111_11111111_11111111_11111110.toInt()
                }
                1 -> {
                    // The whole array is consumed here; a failure inside any element propagates
                    // out of fromJson.
                    hourly = hourlyItemListAdapter.fromJson(reader)
                    mask = mask and 0b11111111_11111111_11111111_11111101.toInt()
                }
            }
        }
        reader.endObject()

        // Both bits cleared means both names appeared. Example: an object with only "hourly"
        // leaves bit 0 set, so the else branch runs and hourlyIssuedTimeShrt takes its null
        // default.
        return if (mask == 0b11111111_11111111_11111111_11111100.toInt()) {
            HourlyFcst(hourlyIssuedTimeShrt, hourly)
        } else {
            // Properties that were not read get their defaults from the synthetic constructor.
            var constructor = this.cachedConstructor
            if (constructor == null) {
                // Because of generic erasure the list parameter is the raw List class. The
                // remaining parameters are a primitive int mask and the marker type, matching
                // Kotlin's default-argument constructor.
                constructor = HourlyFcst::class.java.getDeclaredConstructor(
                    String::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                this.cachedConstructor = constructor
            }
            // Set bits in mask select which arguments use defaults; the trailing null fills the
            // marker slot.
            constructor.newInstance(hourlyIssuedTimeShrt, hourly, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, hourlyFcst: HourlyFcst?) {
        // Null input throws; nullSafe() is required to write JSON null.
        if (hourlyFcst == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("hourlyIssuedTimeShrt")
            // Both names are written whatever their values; the delegates and writer settings
            // decide how nulls appear.
            stringAdapter.toJson(writer, hourlyFcst.hourlyIssuedTimeShrt)
            writer.name("hourly")
            hourlyItemListAdapter.toJson(writer, hourlyFcst.hourly)
            writer.endObject()
        }
    }

    /**
     * The first argument equals the length of the text, 32 characters.
     */
    override fun toString(): String = StringBuilders.build(32, "GeneratedJsonAdapter(HourlyFcst)")
}
