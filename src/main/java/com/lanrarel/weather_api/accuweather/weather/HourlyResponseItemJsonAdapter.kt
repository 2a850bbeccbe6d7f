/*
 * Turns a JSON object into a HourlyResponseItem and back, handing every value to a Moshi adapter
 * fetched once when this adapter is built. fromJson reads the keys in whatever order they arrive
 * into 29 local variables and notes each key it sees by clearing one bit of mask0. If all 29 were
 * seen it calls the primary constructor; otherwise it calls a reflectively found defaults
 * constructor and passes the mask, so absent keys keep their declared defaults. toJson writes all
 * 29 keys in the options order. The only state kept between calls is the lazily cached
 * constructor.
 */
package com.lanrarel.weather_api.accuweather.weather

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Reads and writes HourlyResponseItem as a JSON object with 29 keys. A key's position in options
 * fixes both its branch in fromJson and its bit in mask0.
 */
class HourlyResponseItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HourlyResponseItem>() {
    /**
     * selectName returns a name's index in this list, or -1 when the key is not one of these exact
     * strings, and index i pairs with bit 1 shl i. For example "Ceiling" is index 6 and clears
     * 0x40. Inserting or reordering a name shifts every later index, so the when branches, the bit
     * masks and the constructor argument order would all have to move with it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "RainProbability", "Wind", "Temperature", "SnowProbability", "Snow", "TotalLiquid",
        "Ceiling", "DateTime", "RealFeelTemperature", "Rain", "PrecipitationProbability",
        "HasPrecipitation", "RelativeHumidity", "UVIndexText", "IconPhrase", "CloudCover",
        "WindGust", "UVIndex", "WeatherIcon", "Ice", "DewPoint", "IndoorRelativeHumidity",
        "IceProbability", "EpochDateTime", "WetBulbTemperature", "Visibility", "IsDaylight",
        "Link", "MobileLink"
    )

    /**
     * One boxed Integer adapter serves all eight Int? properties; the "rainProbability" label
     * given here names only the first of them.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(), "rainProbability"
    )

    private val nullableWindAdapter: JsonAdapter<Wind?> = moshi.adapter(
        Wind::class.java, emptySet(), "wind"
    )

    private val nullableTemperatureAdapter: JsonAdapter<Temperature?> = moshi.adapter(
        Temperature::class.java, emptySet(), "temperature"
    )

    private val nullableSnowAdapter: JsonAdapter<Snow?> = moshi.adapter(
        Snow::class.java, emptySet(), "snow"
    )

    private val nullableTotalLiquidAdapter: JsonAdapter<TotalLiquid?> = moshi.adapter(
        TotalLiquid::class.java, emptySet(), "totalLiquid"
    )

    private val nullableCeilingAdapter: JsonAdapter<Ceiling?> = moshi.adapter(
        Ceiling::class.java, emptySet(), "ceiling"
    )

    /**
     * Shared by the five String? properties: dateTime, uVIndexText, iconPhrase, link and
     * mobileLink.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "dateTime"
    )

    private val nullableRealFeelTemperatureAdapter: JsonAdapter<RealFeelTemperature?> = moshi.adapter(
        RealFeelTemperature::class.java, emptySet(), "realFeelTemperature"
    )

    private val nullableRainAdapter: JsonAdapter<Rain?> = moshi.adapter(
        Rain::class.java, emptySet(), "rain"
    )

    /**
     * Shared by hasPrecipitation and isDaylight; the boxed Boolean type lets either of them hold
     * null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType, emptySet(), "hasPrecipitation"
    )

    private val nullableWindGustAdapter: JsonAdapter<WindGust?> = moshi.adapter(
        WindGust::class.java, emptySet(), "windGust"
    )

    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(
        Float::class.javaObjectType, emptySet(), "uVIndex"
    )

    private val nullableIceAdapter: JsonAdapter<Ice?> = moshi.adapter(
        Ice::class.java, emptySet(), "ice"
    )

    private val nullableDewPointAdapter: JsonAdapter<DewPoint?> = moshi.adapter(
        DewPoint::class.java, emptySet(), "dewPoint"
    )

    /**
     * A boxed Long rather than Int, so epochDateTime can hold values past Int.MAX_VALUE.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType, emptySet(), "epochDateTime"
    )

    private val nullableWetBulbTemperatureAdapter: JsonAdapter<WetBulbTemperature?> = moshi.adapter(
        WetBulbTemperature::class.java, emptySet(), "wetBulbTemperature"
    )

    private val nullableVisibilityAdapter: JsonAdapter<Visibility?> = moshi.adapter(
        Visibility::class.java, emptySet(), "visibility"
    )

    /**
     * Starts null and is filled on the first fromJson call that misses a key; reads that see every
     * key never touch it. Two threads racing on that first call may both look the constructor up
     * and both store it.
     */
    @Volatile
    private var constructorRef: Constructor<HourlyResponseItem>? = null

    /**
     * Expects the reader to sit at a JSON object; a JSON null or any other token makes beginObject
     * throw rather than return null. Unknown keys are skipped, and a key given twice keeps its
     * later value.
     */
    override fun fromJson(reader: JsonReader): HourlyResponseItem {
        // Each local starts null. A key present with an explicit JSON null still clears its bit,
        // so the constructor receives null for it instead of that property's default.
        var rainProbability: Int? = null
        var wind: Wind? = null
        var temperature: Temperature? = null
        var snowProbability: Int? = null
        var snow: Snow? = null
        var totalLiquid: TotalLiquid? = null
        var ceiling: Ceiling? = null
        var dateTime: String? = null
        var realFeelTemperature: RealFeelTemperature? = null
        var rain: Rain? = null
        var precipitationProbability: Int? = null
        var hasPrecipitation: Boolean? = null
        var relativeHumidity: Int? = null
        var uVIndexText: String? = null
        var iconPhrase: String? = null
        var cloudCover: Int? = null
        var windGust: WindGust? = null
        var uVIndex: Float? = null
        var weatherIcon: Int? = null
        var ice: Ice? = null
        var dewPoint: DewPoint? = null
        var indoorRelativeHumidity: Int? = null
        var iceProbability: Int? = null
        var epochDateTime: Long? = null
        var wetBulbTemperature: WetBulbTemperature? = null
        var visibility: Visibility? = null
        var isDaylight: Boolean? = null
        var link: String? = null
        var mobileLink: String? = null
        // All bits start set, and reading a property clears its bit; a set bit means that key was absent.
        var mask0 = -1

        reader.beginObject()
        // hasNext is false at the closing brace, so an empty object leaves mask0 at -1 and every
        // property takes its default.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // Worked bit: mask0 starts at 0xFFFFFFFF and 0x1.inv() is 0xFFFFFFFE, so after
                    // "RainProbability" only bit 0 is clear; reading the same key again changes
                    // nothing further in the mask.
                    rainProbability = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }

                1 -> {
                    wind = nullableWindAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }

                2 -> {
                    temperature = nullableTemperatureAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }

                3 -> {
                    // Same shared Int adapter as index 0; only the target variable and the bit
                    // differ.
                    snowProbability = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }

                4 -> {
                    snow = nullableSnowAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }

                5 -> {
                    totalLiquid = nullableTotalLiquidAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }

                6 -> {
                    ceiling = nullableCeilingAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }

                7 -> {
                    dateTime = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }

                8 -> {
                    realFeelTemperature = nullableRealFeelTemperatureAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }

                9 -> {
                    rain = nullableRainAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }

                10 -> {
                    // PrecipitationProbability and HasPrecipitation are read independently;
                    // nothing here checks one against the other.
                    precipitationProbability = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }

                11 -> {
                    hasPrecipitation = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800.inv()
                }

                12 -> {
                    relativeHumidity = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000.inv()
                }

                13 -> {
                    uVIndexText = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000.inv()
                }

                14 -> {
                    iconPhrase = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4000.inv()
                }

                15 -> {
                    cloudCover = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8000.inv()
                }

                16 -> {
                    windGust = nullableWindGustAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10000.inv()
                }

                17 -> {
                    uVIndex = nullableFloatAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20000.inv()
                }

                18 -> {
                    weatherIcon = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40000.inv()
                }

                19 -> {
                    ice = nullableIceAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80000.inv()
                }

                20 -> {
                    // The nested object is parsed whole by its own adapter before control returns
                    // to this loop; if it is malformed, the exception leaves this loop and no item
                    // is built.
                    dewPoint = nullableDewPointAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100000.inv()
                }

                21 -> {
                    indoorRelativeHumidity = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200000.inv()
                }

                22 -> {
                    iceProbability = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400000.inv()
                }

                23 -> {
                    // Bit 23 (0x800000) marks EpochDateTime, which goes through the Long adapter
                    // instead of the shared Int one.
                    epochDateTime = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800000.inv()
                }

                24 -> {
                    wetBulbTemperature = nullableWetBulbTemperatureAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000000.inv()
                }

                25 -> {
                    visibility = nullableVisibilityAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000000.inv()
                }

                26 -> {
                    isDaylight = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4000000.inv()
                }

                27 -> {
                    link = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8000000.inv()
                }

                28 -> {
                    mobileLink = nullableStringAdapter.fromJson(reader)
                    // Bit 28 is the highest one used; bits 29 to 31 are never cleared, so mask0
                    // can never reach 0.
                    mask0 = mask0 and 0x10000000.inv()
                }
            }
        }
        // endObject consumes the closing brace, leaving the reader at whatever follows this
        // object.
        reader.endObject()

        // (0x1fffffff).inv() is 0xE0000000: the 29 low bits clear and only the unused top three
        // set. With every key present mask0 equals it; if only "Link" is missing, bit 27 stays
        // set, mask0 is 0xE8000000 and the defaults constructor path runs.
        return if (mask0 == (0x1fffffff).inv()) {
            // Every property was read: use the primary constructor
            HourlyResponseItem(
                rainProbability = rainProbability,
                wind = wind,
                temperature = temperature,
                snowProbability = snowProbability,
                snow = snow,
                totalLiquid = totalLiquid,
                ceiling = ceiling,
                dateTime = dateTime,
                realFeelTemperature = realFeelTemperature,
                rain = rain,
                precipitationProbability = precipitationProbability,
                hasPrecipitation = hasPrecipitation,
                relativeHumidity = relativeHumidity,
                uVIndexText = uVIndexText,
                iconPhrase = iconPhrase,
                cloudCover = cloudCover,
                windGust = windGust,
                uVIndex = uVIndex,
                weatherIcon = weatherIcon,
                ice = ice,
                dewPoint = dewPoint,
                indoorRelativeHumidity = indoorRelativeHumidity,
                iceProbability = iceProbability,
                epochDateTime = epochDateTime,
                wetBulbTemperature = wetBulbTemperature,
                visibility = visibility,
                isDaylight = isDaylight,
                link = link,
                mobileLink = mobileLink
            )
        } else {
            // Missing properties: use the synthetic defaults constructor with the mask
            val localConstructor: Constructor<HourlyResponseItem> = constructorRef
                ?: HourlyResponseItem::class.java.getDeclaredConstructor(
                    Int::class.javaObjectType,
                    Wind::class.java,
                    Temperature::class.java,
                    Int::class.javaObjectType,
                    Snow::class.java,
                    TotalLiquid::class.java,
                    Ceiling::class.java,
                    String::class.java,
                    RealFeelTemperature::class.java,
                    Rain::class.java,
                    Int::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Int::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    WindGust::class.java,
                    Float::class.javaObjectType,
                    Int::class.javaObjectType,
                    Ice::class.java,
                    DewPoint::class.java,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Long::class.javaObjectType,
                    WetBulbTemperature::class.java,
                    Visibility::class.java,
                    Boolean::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    // Stored only after getDeclaredConstructor succeeds; a parameter list that
                    // stops matching HourlyResponseItem's properties fails with
                    // NoSuchMethodException at the first partial read, not when the adapter is
                    // created.
                    constructorRef = it
                }
            // Arguments follow the lookup's parameter order exactly: the 29 values, then mask0,
            // whose set bits mark which of them to replace with defaults, then null for the marker
            // slot. Reflection wraps anything the constructor throws in InvocationTargetException.
            localConstructor.newInstance(
                rainProbability,
                wind,
                temperature,
                snowProbability,
                snow,
                totalLiquid,
                ceiling,
                dateTime,
                realFeelTemperature,
                rain,
                precipitationProbability,
                hasPrecipitation,
                relativeHumidity,
                uVIndexText,
                iconPhrase,
                cloudCover,
                windGust,
                uVIndex,
                weatherIcon,
                ice,
                dewPoint,
                indoorRelativeHumidity,
                iceProbability,
                epochDateTime,
                wetBulbTemperature,
                visibility,
                isDaylight,
                link,
                mobileLink,
                mask0,
                null
            )
        }
    }

    /**
     * Writes all 29 names from the current property values; whether a null property comes out as
     * JSON null or is left out depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: HourlyResponseItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Key order here is fixed and matches options, not the order in which keys arrived when
        // the object was read.
        writer.beginObject()
        writer.name("RainProbability")
        nullableIntAdapter.toJson(writer, value_.rainProbability)
        writer.name("Wind")
        nullableWindAdapter.toJson(writer, value_.wind)
        writer.name("Temperature")
        nullableTemperatureAdapter.toJson(writer, value_.temperature)
        writer.name("SnowProbability")
        nullableIntAdapter.toJson(writer, value_.snowProbability)
        writer.name("Snow")
        nullableSnowAdapter.toJson(writer, value_.snow)
        writer.name("TotalLiquid")
        nullableTotalLiquidAdapter.toJson(writer, value_.totalLiquid)
        writer.name("Ceiling")
        nullableCeilingAdapter.toJson(writer, value_.ceiling)
        writer.name("DateTime")
        nullableStringAdapter.toJson(writer, value_.dateTime)
        writer.name("RealFeelTemperature")
        nullableRealFeelTemperatureAdapter.toJson(writer, value_.realFeelTemperature)
        writer.name("Rain")
        nullableRainAdapter.toJson(writer, value_.rain)
        writer.name("PrecipitationProbability")
        nullableIntAdapter.toJson(writer, value_.precipitationProbability)
        writer.name("HasPrecipitation")
        nullableBooleanAdapter.toJson(writer, value_.hasPrecipitation)
        writer.name("RelativeHumidity")
        nullableIntAdapter.toJson(writer, value_.relativeHumidity)
        writer.name("UVIndexText")
        nullableStringAdapter.toJson(writer, value_.uVIndexText)
        writer.name("IconPhrase")
        nullableStringAdapter.toJson(writer, value_.iconPhrase)
        writer.name("CloudCover")
        nullableIntAdapter.toJson(writer, value_.cloudCover)
        writer.name("WindGust")
        nullableWindGustAdapter.toJson(writer, value_.windGust)
        writer.name("UVIndex")
        nullableFloatAdapter.toJson(writer, value_.uVIndex)
        writer.name("WeatherIcon")
        nullableIntAdapter.toJson(writer, value_.weatherIcon)
        writer.name("Ice")
        nullableIceAdapter.toJson(writer, value_.ice)
        writer.name("DewPoint")
        nullableDewPointAdapter.toJson(writer, value_.dewPoint)
        writer.name("IndoorRelativeHumidity")
        nullableIntAdapter.toJson(writer, value_.indoorRelativeHumidity)
        writer.name("IceProbability")
        nullableIntAdapter.toJson(writer, value_.iceProbability)
        writer.name("EpochDateTime")
        nullableLongAdapter.toJson(writer, value_.epochDateTime)
        writer.name("WetBulbTemperature")
        nullableWetBulbTemperatureAdapter.toJson(writer, value_.wetBulbTemperature)
        writer.name("Visibility")
        nullableVisibilityAdapter.toJson(writer, value_.visibility)
        writer.name("IsDaylight")
        nullableBooleanAdapter.toJson(writer, value_.isDaylight)
        writer.name("Link")
        nullableStringAdapter.toJson(writer, value_.link)
        writer.name("MobileLink")
        nullableStringAdapter.toJson(writer, value_.mobileLink)
        writer.endObject()
    }

    /**
     * A fixed label naming the target type; it does not vary with the Moshi instance or the
     * adapters held.
     */
    override fun toString(): String = "GeneratedJsonAdapter(HourlyResponseItem)"
}
