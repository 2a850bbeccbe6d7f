/*
 * Converts between JSON objects and DailyForecast values with Moshi. fromJson reads the four known
 * keys into locals and records in a bit mask which optional ones appeared, then uses either the
 * plain constructor or a cached reflective defaults constructor. toJson writes every property back
 * under the same four names. The options table, the mask bits and the constructor argument list
 * must stay in the DailyForecast constructor's order. metadata is the only property that must be
 * present and non-null.
 */
package com.lanrarel.weather_api.weatherkit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class DailyForecastJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DailyForecast>() {
    /**
     * The index of each name here is the selectName branch in fromJson: 0 name, 1 metadata, 2
     * days, 3 learnMoreURL.
     */
    private val options: Options = Options.of("name", "metadata", "days",
        "learnMoreURL")

    /**
     * Shared by name and learnMoreURL; its nullable type lets a JSON null through for either one.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "name")

    private val metadataAdapter: JsonAdapter<Metadata> = moshi.adapter(Metadata::class.java,
        emptySet(), "metadata")

    private val daysAdapter: JsonAdapter<List<DayWeatherConditions>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, DayWeatherConditions::class.java),
            emptySet(), "days")

    /**
     * Filled on the first decode that needs defaults. If two threads race here, both only look up
     * the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<DailyForecast>? = null

    override fun fromJson(reader: JsonReader): DailyForecast {
        var name: String? = null
        var metadata: Metadata? = null
        var days: List<DayWeatherConditions>? = null
        var learnMoreURL: String? = null
        // Starts with every bit set. Bits 0, 2 and 3 are cleared when name, days and learnMoreURL
        // appear, so a bit still set means that parameter takes its default. Bit 1 (metadata) is
        // never cleared because metadata has no default.
        var mask0: Int = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    name = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                // An explicit null for metadata fails here; a missing metadata key fails later
                // with missingProperty.
                1 -> metadata = metadataAdapter.fromJson(reader)
                    ?: throw unexpectedNull("metadata", "metadata", reader)
                2 -> {
                    days = daysAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    learnMoreURL = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Worked value: -1 with bits 0, 2 and 3 (0xD) cleared is -14. This branch runs only when
        // all three optional keys were seen, even if their values were null.
        if (mask0 == -14) {
            // All parameters with defaults are set, invoke the constructor directly
            return DailyForecast(
                name = name,
                metadata = metadata ?: throw missingProperty("metadata", "metadata", reader),
                days = days,
                learnMoreURL = learnMoreURL
            )
        }
        val localConstructor: Constructor<DailyForecast>? = constructorRef
        return if (localConstructor == null) {
            val constructor = DailyForecast::class.java.getDeclaredConstructor(String::class.java, Metadata::class.java,
                List::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER)
            constructorRef = constructor
            // The mask tells the defaults constructor which arguments to replace with their
            // defaults; the trailing null fills the marker parameter.
            constructor.newInstance(name, metadata ?: throw missingProperty("metadata", "metadata", reader),
                days, learnMoreURL, mask0, null)
        } else {
            localConstructor.newInstance(name, metadata ?: throw missingProperty("metadata", "metadata", reader),
                days, learnMoreURL, mask0, null)
        }
    }

    /**
     * Throws instead of writing JSON null; callers with nullable values need the nullSafe wrapper
     * named in the message.
     */
    override fun toJson(writer: JsonWriter, value_: DailyForecast?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("metadata")
        metadataAdapter.toJson(writer, value_.metadata)
        writer.name("days")
        daysAdapter.toJson(writer, value_.days)
        writer.name("learnMoreURL")
        stringAdapter.toJson(writer, value_.learnMoreURL)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(DailyForecast)"
    }
}
