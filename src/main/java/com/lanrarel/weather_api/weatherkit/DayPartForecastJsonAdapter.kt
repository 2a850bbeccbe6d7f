/*
 * Decodes and encodes DayPartForecast objects with Moshi. fromJson reads each known key into a
 * nullable local and throws at once on an explicit null for any non-null property. It then checks
 * that every required key was seen while building the result. Only windDirection is optional, so a
 * single mask bit decides between the direct constructor and a reflectively found defaults
 * constructor cached in constructorRef. toJson writes all eleven properties in declaration order
 * under their JSON names.
 */
package com.lanrarel.weather_api.weatherkit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class DayPartForecastJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DayPartForecast>() {
    /**
     * Each name's position is the branch number that selectName returns, so windDirection is 9 and
     * its mask bit is 1 shl 9.
     */
    private val options: Options = Options.of("cloudCover", "conditionCode",
        "forecastEnd", "forecastStart", "humidity", "precipitationAmount", "precipitationChance",
        "precipitationType", "snowfallAmount", "windDirection", "windSpeed")

    /**
     * One adapter serves all six Float properties; a null it returns becomes an unexpectedNull
     * error in fromJson.
     */
    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java,
        emptySet(), "cloudCover")

    /**
     * Serves the four String properties: conditionCode, forecastEnd, forecastStart and
     * precipitationType.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "conditionCode")

    /**
     * Uses the boxed Integer type so a JSON null can be read into the nullable windDirection.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "windDirection")

    /**
     * Cached after the first reflective lookup; a race only repeats the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<DayPartForecast>? = null

    override fun fromJson(reader: JsonReader): DayPartForecast {
        var cloudCover: Float? = null
        var conditionCode: String? = null
        var forecastEnd: String? = null
        var forecastStart: String? = null
        var humidity: Float? = null
        var precipitationAmount: Float? = null
        var precipitationChance: Float? = null
        var precipitationType: String? = null
        var snowfallAmount: Float? = null
        var windDirection: Int? = null
        var windSpeed: Float? = null
        // All bits start set and only bit 9 is ever cleared, when the windDirection key appears. A
        // bit that stays set tells the defaults constructor to use the default null.
        var mask0: Int = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // For required properties an explicit JSON null throws here, while an absent key
                // is only caught after the loop by missingProperty. A repeated key overwrites the
                // earlier value.
                0 -> cloudCover = floatAdapter.fromJson(reader) ?: throw unexpectedNull("cloudCover",
                    "cloudCover", reader)
                1 -> conditionCode = stringAdapter.fromJson(reader) ?: throw unexpectedNull("conditionCode",
                    "conditionCode", reader)
                2 -> forecastEnd = stringAdapter.fromJson(reader) ?: throw unexpectedNull("forecastEnd",
                    "forecastEnd", reader)
                3 -> forecastStart = stringAdapter.fromJson(reader) ?: throw unexpectedNull("forecastStart",
                    "forecastStart", reader)
                4 -> humidity = floatAdapter.fromJson(reader) ?: throw unexpectedNull("humidity",
                    "humidity", reader)
                5 -> precipitationAmount = floatAdapter.fromJson(reader) ?: throw unexpectedNull("precipitationAmount",
                    "precipitationAmount", reader)
                6 -> precipitationChance = floatAdapter.fromJson(reader) ?: throw unexpectedNull("precipitationChance",
                    "precipitationChance", reader)
                7 -> precipitationType = stringAdapter.fromJson(reader) ?: throw unexpectedNull("precipitationType",
                    "precipitationType", reader)
                8 -> snowfallAmount = floatAdapter.fromJson(reader) ?: throw unexpectedNull("snowfallAmount",
                    "snowfallAmount", reader)
                9 -> {
                    // An explicit null still clears the bit, which yields the same null as the
                    // default.
                    windDirection = integerAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> windSpeed = floatAdapter.fromJson(reader) ?: throw unexpectedNull("windSpeed",
                    "windSpeed", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, including nested objects or arrays, so
                    // the reader stays positioned at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Worked value: 0xfffffdff is -1 with bit 9 (0x200) cleared, which equals -513. The direct
        // path runs exactly when windDirection was present; otherwise mask0 is still -1.
        return if (mask0 == (0xfffffdff.toInt())) {
            // All parameters with defaults are set, invoke the constructor directly
            DayPartForecast(
                cloudCover = cloudCover ?: throw missingProperty("cloudCover", "cloudCover", reader),
                conditionCode = conditionCode ?: throw missingProperty("conditionCode", "conditionCode", reader),
                forecastEnd = forecastEnd ?: throw missingProperty("forecastEnd", "forecastEnd", reader),
                forecastStart = forecastStart ?: throw missingProperty("forecastStart", "forecastStart", reader),
                humidity = humidity ?: throw missingProperty("humidity", "humidity", reader),
                precipitationAmount = precipitationAmount ?: throw missingProperty("precipitationAmount", "precipitationAmount", reader),
                precipitationChance = precipitationChance ?: throw missingProperty("precipitationChance", "precipitationChance", reader),
                precipitationType = precipitationType ?: throw missingProperty("precipitationType", "precipitationType", reader),
                snowfallAmount = snowfallAmount ?: throw missingProperty("snowfallAmount", "snowfallAmount", reader),
                windDirection = windDirection,
                windSpeed = windSpeed ?: throw missingProperty("windSpeed", "windSpeed", reader)
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<DayPartForecast> = constructorRef ?:
            DayPartForecast::class.java.getDeclaredConstructor(Float::class.javaPrimitiveType,
                    String::class.java, String::class.java, String::class.java, Float::class.javaPrimitiveType,
                    Float::class.javaPrimitiveType, Float::class.javaPrimitiveType, String::class.java,
                    Float::class.javaPrimitiveType, Int::class.javaObjectType, Float::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { constructorRef = it }
            // Arguments follow the constructor order, so the first absent required key in that
            // order is the one reported. mask0 and a null marker come last to match the int and
            // marker parameters looked up above.
            localConstructor.newInstance(
                cloudCover ?: throw missingProperty("cloudCover", "cloudCover", reader),
                conditionCode ?: throw missingProperty("conditionCode", "conditionCode", reader),
                forecastEnd ?: throw missingProperty("forecastEnd", "forecastEnd", reader),
                forecastStart ?: throw missingProperty("forecastStart", "forecastStart", reader),
                humidity ?: throw missingProperty("humidity", "humidity", reader),
                precipitationAmount ?: throw missingProperty("precipitationAmount", "precipitationAmount", reader),
                precipitationChance ?: throw missingProperty("precipitationChance", "precipitationChance", reader),
                precipitationType ?: throw missingProperty("precipitationType", "precipitationType", reader),
                snowfallAmount ?: throw missingProperty("snowfallAmount", "snowfallAmount", reader),
                windDirection,
                windSpeed ?: throw missingProperty("windSpeed", "windSpeed", reader),
                mask0,
                null
            )
        }
    }

    /**
     * Throws instead of writing JSON null; callers with nullable values need the nullSafe wrapper
     * named in the message.
     */
    override fun toJson(writer: JsonWriter, value_: DayPartForecast?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("cloudCover")
        floatAdapter.toJson(writer, value_.cloudCover)
        writer.name("conditionCode")
        stringAdapter.toJson(writer, value_.conditionCode)
        writer.name("forecastEnd")
        stringAdapter.toJson(writer, value_.forecastEnd)
        writer.name("forecastStart")
        stringAdapter.toJson(writer, value_.forecastStart)
        writer.name("humidity")
        floatAdapter.toJson(writer, value_.humidity)
        writer.name("precipitationAmount")
        floatAdapter.toJson(writer, value_.precipitationAmount)
        writer.name("precipitationChance")
        floatAdapter.toJson(writer, value_.precipitationChance)
        writer.name("precipitationType")
        stringAdapter.toJson(writer, value_.precipitationType)
        writer.name("snowfallAmount")
        floatAdapter.toJson(writer, value_.snowfallAmount)
        writer.name("windDirection")
        integerAdapter.toJson(writer, value_.windDirection)
        writer.name("windSpeed")
        floatAdapter.toJson(writer, value_.windSpeed)
        writer.endObject()
    }

    /**
     * Names the adapter and its target type when it is printed.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(DayPartForecast)"
    }
}
