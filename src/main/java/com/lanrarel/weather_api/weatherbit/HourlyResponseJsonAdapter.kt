/*
 * Converts between a JSON object and HourlyResponse with Moshi's streaming API. fromJson reads
 * known keys through three shared adapters, delegates the "data" array to a list adapter for
 * HourlyForecastDataItem, and tracks in a bitmask which of the seven properties appeared. With all
 * seven present it calls the constructor directly. Otherwise it uses the reflected defaults
 * constructor, cached after the first lookup. toJson writes the seven names in table order, so the
 * table, the bits and the constructor parameters must stay aligned.
 */
package com.lanrarel.weather_api.weatherbit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HourlyResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HourlyResponse>() {
    /**
     * Each name's index selects its branch in fromJson and its mask bit; "lat" at index 6 owns bit
     * 0x40.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "country_code", "city_name", "data", "timezone", "lon", "state_code", "lat"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "countryCode"
    )

    /**
     * Builds a List<HourlyForecastDataItem> type so Moshi returns a list adapter. That adapter
     * reads each array element with whatever adapter Moshi supplies for HourlyForecastDataItem.
     */
    private val nullableListOfForecastDataItemAdapter: JsonAdapter<List<HourlyForecastDataItem>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, HourlyForecastDataItem::class.java),
            emptySet(),
            "data"
        )

    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(
        Float::class.javaObjectType, emptySet(), "lon"
    )

    /**
     * Holds the defaults constructor once found; volatile so a value stored by one thread is seen
     * by others.
     */
    @Volatile
    private var constructorRef: Constructor<HourlyResponse>? = null

    override fun fromJson(reader: JsonReader): HourlyResponse? {
        var countryCode: String? = null
        var cityName: String? = null
        var data: List<HourlyForecastDataItem>? = null
        var timezone: String? = null
        var lon: Float? = null
        var stateCode: String? = null
        var lat: Float? = null
        // All bits start set. Each property read clears its bit, including one whose JSON value is
        // null.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // The unmatched name is still pending, so it is skipped before its value.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    countryCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }

                1 -> {
                    cityName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }

                2 -> {
                    data = nullableListOfForecastDataItemAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }

                3 -> {
                    timezone = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }

                4 -> {
                    lon = nullableFloatAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }

                5 -> {
                    stateCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }

                6 -> {
                    lat = nullableFloatAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
            }
        }
        reader.endObject()

        // 0x7f covers the seven low bits. If only "lat" is missing, bit 6 (0x40) stays set, mask0
        // differs from the inverse of 0x7f, and lat takes its default.
        return if (mask0 == (0x7f).inv()) {
            // Every property was read: use the primary constructor
            HourlyResponse(
                countryCode = countryCode,
                cityName = cityName,
                data = data,
                timezone = timezone,
                lon = lon,
                stateCode = stateCode,
                lat = lat
            )
        } else {
            // Missing properties: use the synthetic defaults constructor with the mask
            val localConstructor: Constructor<HourlyResponse> = constructorRef
                ?: HourlyResponse::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java,
                    List::class.java, String::class.java,
                    Float::class.javaObjectType, String::class.java,
                    Float::class.javaObjectType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    // Cached only after a successful lookup.
                    constructorRef = it
                }
            // mask0 marks absent properties for the constructor to default, and the final null
            // fills the marker parameter.
            localConstructor.newInstance(
                countryCode,
                cityName,
                data,
                timezone,
                lon,
                stateCode,
                lat,
                mask0,
                null
            )
        }
    }

    override fun toJson(
        writer: JsonWriter, value_: HourlyResponse?
    ) {
        // Passing null throws instead of writing JSON null.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("country_code")
        nullableStringAdapter.toJson(writer, value_.countryCode)
        writer.name("city_name")
        nullableStringAdapter.toJson(writer, value_.cityName)
        writer.name("data")
        nullableListOfForecastDataItemAdapter.toJson(writer, value_.data)
        writer.name("timezone")
        nullableStringAdapter.toJson(writer, value_.timezone)
        writer.name("lon")
        nullableFloatAdapter.toJson(writer, value_.lon)
        writer.name("state_code")
        nullableStringAdapter.toJson(writer, value_.stateCode)
        writer.name("lat")
        nullableFloatAdapter.toJson(writer, value_.lat)
        writer.endObject()
    }

    /**
     * Capacity 36 equals the text length: 20 + 1 + 14 + 1.
     */
    override fun toString(): String {
        return buildString(36) {
            append("GeneratedJsonAdapter").append('(').append("HourlyResponse").append(')')
        }
    }
}
