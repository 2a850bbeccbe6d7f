/*
 * Converts between JSON objects and DailyItem values by handing each field to a Moshi adapter for
 * its type: strings, a boxed Int, and the nested DailyTemperature object. Reading walks the
 * object's names, keeps each recognised value in a local and clears that property's bit in a mask.
 * The mask then decides between the plain constructor and the Kotlin default-argument constructor,
 * which is found by reflection once and cached. Writing emits all ten names in one fixed order
 * through the same delegates.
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

class DailyItemJsonAdapter(moshi: Moshi) : JsonAdapter<DailyItem>() {

    /**
     * Index i here is what selectName returns, is handled by when-branch i, clears mask bit i and
     * is constructor argument i. Adding or reordering a name means changing all four together.
     */
    private val options: Options = Options.of(
        "date",
        "summary",
        "periodID",
        "periodLabel",
        "temperatureText",
        "precip",
        "titleText",
        "temperature",
        "iconCode",
        "text"
    )

    /**
     * One String adapter serves all eight string properties; the "date" label does not tie it to
     * that field.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "date"
    )

    /**
     * Looked up with the boxed Integer class, so the value fits the nullable periodID slot.
     */
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter<Int>(
        Int::class.javaObjectType,
        emptySet(),
        "periodID"
    )

    /**
     * Decodes and encodes the nested "temperature" object; Moshi resolves it to DailyTemperature's
     * own adapter.
     */
    private val dailyTemperatureAdapter: JsonAdapter<DailyTemperature?> = moshi.adapter<DailyTemperature>(
        DailyTemperature::class.java,
        emptySet(),
        "temperature"
    )

    @Volatile
    private var cachedConstructor: Constructor<DailyItem>? = null

    override fun fromJson(reader: JsonReader): DailyItem? {
        reader.beginObject()

        var date: String? = null
        var summary: String? = null
        var periodID: Int? = null
        var periodLabel: String? = null
        var temperatureText: String? = null
        var precip: String? = null
        var titleText: String? = null
        var temperature: DailyTemperature? = null
        var iconCode: String? = null
        var text: String? = null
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
                    // A name that appears twice keeps its last value, and clearing the bit again
                    // changes nothing. If a delegate returns null, the property still counts as
                    // read, so null is passed instead of the default.
                    date = stringAdapter.fromJson(reader)
                    mask = mask and 0b11111111_11111111_11111111_11111110.toInt()
                }
                1 -> {
                    summary = stringAdapter.fromJson(reader)
                    mask = mask and 0b11111111_11111111_11111111_11111101.toInt()
                }
                2 -> {
                    periodID = intAdapter.fromJson(reader)
                    mask = mask and 0b11111111_11111111_11111111_11111011.toInt()
                }
                3 -> {
                    periodLabel = stringAdapter.fromJson(reader)
                    mask = mask and 0b11111111_11111111_11111111_11110111.toInt()
                }
                4 -> {
                    temperatureText = stringAdapter.fromJson(reader)
                    mask = mask and 0b11111111_11111111_11111111_11101111.toInt()
                }
                5 -> {
                    precip = stringAdapter.fromJson(reader)
                    mask = mask and 0b11111111_11111111_11111111_11011111.toInt()
                }
                6 -> {
                    titleText = stringAdapter.fromJson(reader)
                    mask = mask and 0b11111111_11111111_11111111_10111111.toInt()
                }
                7 -> {
                    temperature = dailyTemperatureAdapter.fromJson(reader)
                    mask = mask and 0b11111111_11111111_11111111_01111111.toInt()
                }
                8 -> {
                    iconCode = stringAdapter.fromJson(reader)
                    mask = mask and 0b11111111_11111111_11111110_11111111.toInt()
                }
                9 -> {
                    text = stringAdapter.fromJson(reader)
                    mask = mask and 0b11111111_11111111_11111101_11111111.toInt()
                }
            }
        }
        reader.endObject()

        // Fast path only when bits 0 to 9 are all cleared, meaning all ten names appeared.
        // Example: an object with only date and text leaves -1 with just bits 0 and 9 cleared.
        // That does not equal this value, so the else branch runs with bits 1 to 8 still set.
        return if (mask == 0b11111111_11111111_11111100_00000000.toInt()) {
            // Argument order follows the options indexes, which is also the constructor's
            // parameter order.
            DailyItem(date, summary, periodID, periodLabel, temperatureText, precip, titleText, temperature, iconCode, text)
        } else {
            // Properties that were not read get their defaults from the synthetic constructor.
            var constructor = this.cachedConstructor
            if (constructor == null) {
                // The parameter list must match Kotlin's default-argument constructor: the ten
                // declared types, then a primitive int mask, then the marker type. If DailyItem's
                // properties change without a matching change here, getDeclaredConstructor throws
                // NoSuchMethodException.
                constructor = DailyItem::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    DailyTemperature::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                this.cachedConstructor = constructor
            }
            // Bits still set in mask tell the constructor which arguments to replace with
            // DailyItem's declared defaults. The locals passed in those slots are ignored, and the
            // trailing null fills the marker slot.
            constructor.newInstance(date, summary, periodID, periodLabel, temperatureText, precip, titleText, temperature, iconCode, text, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, dailyItem: DailyItem?) {
        // A null value throws instead of producing JSON null; callers that need null output must
        // wrap this adapter with nullSafe().
        if (dailyItem == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            // Every property is written in the same order as options, whatever its value. The
            // delegates and the writer's settings decide how null values come out.
            writer.beginObject()
            writer.name("date")
            stringAdapter.toJson(writer, dailyItem.date)
            writer.name("summary")
            stringAdapter.toJson(writer, dailyItem.summary)
            writer.name("periodID")
            intAdapter.toJson(writer, dailyItem.periodID)
            writer.name("periodLabel")
            stringAdapter.toJson(writer, dailyItem.periodLabel)
            writer.name("temperatureText")
            stringAdapter.toJson(writer, dailyItem.temperatureText)
            writer.name("precip")
            stringAdapter.toJson(writer, dailyItem.precip)
            writer.name("titleText")
            stringAdapter.toJson(writer, dailyItem.titleText)
            writer.name("temperature")
            dailyTemperatureAdapter.toJson(writer, dailyItem.temperature)
            writer.name("iconCode")
            stringAdapter.toJson(writer, dailyItem.iconCode)
            writer.name("text")
            stringAdapter.toJson(writer, dailyItem.text)
            writer.endObject()
        }
    }

    /**
     * The first argument equals the length of the text, 31 characters.
     */
    override fun toString(): String = StringBuilders.build(31, "GeneratedJsonAdapter(DailyItem)")
}
