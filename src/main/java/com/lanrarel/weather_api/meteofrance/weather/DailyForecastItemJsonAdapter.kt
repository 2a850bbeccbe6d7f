/*
 * Converts a DailyForecastItem to and from a JSON object with seven keys: dt, precipitation, uv,
 * T, weather12H, humidity and sun. dt and uv use Moshi's boxed Long and Float adapters. The other
 * five keys are passed to adapters Moshi supplies for Precipitation, DailyForecastTemp,
 * Weather12H, Humidity and Sun. fromJson tracks which keys appeared in a seven-bit mask and then
 * chooses between the plain constructor and a cached reflective defaults constructor. toJson
 * writes all seven keys in declaration order.
 */
package com.lanrarel.weather_api.meteofrance.weather

import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class DailyForecastItemJsonAdapter(moshi: Moshi) : JsonAdapter<DailyForecastItem>() {
    /**
     * Positions 0 to 6 here match the when branches and the mask bits 0x1 to 0x40 below. Adding a
     * key means changing this list, the branches, the constructor lookup and the -0x80 constant
     * together.
     */
    private val options: Options = Options.of("dt", "precipitation", "uv", "T", "weather12H",
            "humidity", "sun")

    private val timestampAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "dt")

    private val precipitationAdapter: JsonAdapter<Precipitation?> =
            moshi.adapter(Precipitation::class.java, emptySet(), "precipitation")

    private val uvIndexAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
            emptySet(), "uv")

    private val temperatureAdapter: JsonAdapter<DailyForecastTemp?> =
            moshi.adapter(DailyForecastTemp::class.java, emptySet(), "T")

    private val weather12HAdapter: JsonAdapter<Weather12H?> =
            moshi.adapter(Weather12H::class.java, emptySet(), "weather12H")

    private val humidityAdapter: JsonAdapter<Humidity?> = moshi.adapter(Humidity::class.java,
            emptySet(), "humidity")

    private val sunAdapter: JsonAdapter<Sun?> = moshi.adapter(Sun::class.java, emptySet(), "sun")

    @Volatile
    private var cachedConstructor: Constructor<DailyForecastItem>? = null

    /**
     * The local names differ from the JSON and property names: timestamp holds dt, uvIndex holds
     * uv and temperature holds T.
     */
    override fun fromJson(reader: JsonReader): DailyForecastItem {
        var timestamp: Long? = null
        var precipitation: Precipitation? = null
        var uvIndex: Float? = null
        var temperature: DailyForecastTemp? = null
        var weather12H: Weather12H? = null
        var humidity: Humidity? = null
        var sun: Sun? = null
        reader.beginObject()
        // Every bit starts set, and each key read clears its own bit. A key given as a JSON null
        // still counts as seen and clears its bit.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    timestamp = timestampAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    precipitation = precipitationAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    uvIndex = uvIndexAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    temperature = temperatureAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    weather12H = weather12HAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    humidity = humidityAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    sun = sunAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName consumes the unknown key and skipValue consumes its full value, so
                    // any nested structure under that key is passed over as a whole.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -0x80 is every bit set except the low seven, which happens only when all seven keys were
        // read. For example, an item lacking humidity and sun ends with mask0 = -0x80 | 0x60 =
        // -32, so the defaults path runs with those two bits set.
        return if (mask0 == -0x80) {
            DailyForecastItem(
                    dt = timestamp,
                    precipitation = precipitation,
                    uv = uvIndex,
                    T = temperature,
                    weather12H = weather12H,
                    humidity = humidity,
                    sun = sun
            )
        } else {
            // The lookup signature is the seven property types in constructor order, then the int
            // mask and the DefaultConstructorMarker. It runs on the first partial item and is
            // cached after that.
            val localConstructor: Constructor<DailyForecastItem> = this.cachedConstructor
                    ?: DailyForecastItem::class.java.getDeclaredConstructor(Long::class.javaObjectType,
                            Precipitation::class.java, Float::class.javaObjectType,
                            DailyForecastTemp::class.java, Weather12H::class.java,
                            Humidity::class.java, Sun::class.java, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER)
                            .also { this.cachedConstructor = it }
            // The arguments go in the same order as the lookup: the seven values, then mask0, then
            // null for the marker slot.
            localConstructor.newInstance(
                    timestamp,
                    precipitation,
                    uvIndex,
                    temperature,
                    weather12H,
                    humidity,
                    sun,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: DailyForecastItem?) {
        // The adapter throws rather than writing null, so callers that need nullable output must
        // wrap it with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The local names above are not used on the write side; the values come straight from the
        // properties, and the JSON names are written literally.
        writer.name("dt")
        timestampAdapter.toJson(writer, value.dt)
        writer.name("precipitation")
        precipitationAdapter.toJson(writer, value.precipitation)
        writer.name("uv")
        uvIndexAdapter.toJson(writer, value.uv)
        writer.name("T")
        temperatureAdapter.toJson(writer, value.T)
        writer.name("weather12H")
        weather12HAdapter.toJson(writer, value.weather12H)
        writer.name("humidity")
        humidityAdapter.toJson(writer, value.humidity)
        writer.name("sun")
        sunAdapter.toJson(writer, value.sun)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "DailyForecastItem" + ")"
    }
}
