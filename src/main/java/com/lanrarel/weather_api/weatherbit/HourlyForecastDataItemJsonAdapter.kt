/*
 * Converts between a JSON object and HourlyForecastDataItem using Moshi's streaming reader and
 * writer. fromJson matches each key against a fixed name table and passes the value to one of four
 * shared adapters chosen by value type. It records in a bitmask which of the 28 properties
 * appeared. It then builds the result either directly or through Kotlin's defaults constructor,
 * which is found by reflection once and cached. toJson writes the same 28 names in the same order,
 * so the name table, the bit given to each index and the constructor parameter order must all
 * change together.
 */
package com.lanrarel.weather_api.weatherbit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HourlyForecastDataItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HourlyForecastDataItem>() {
    /**
     * selectName returns a key's position in this list, and that position picks both the branch in
     * fromJson and the mask bit 1 shl index. For example, "temp" is index 15 and bit 0x8000.
     * Reordering or inserting names shifts every later branch and bit.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "pres", "pod", "wind_cdir", "clouds", "wind_spd", "pop",
        "datetime", "timestamp_local", "precip", "timestamp_utc", "weather", "snow_depth", "dni",
        "uv", "vis", "temp", "dhi", "app_temp", "ghi", "dewpt", "wind_dir", "solar_rad",
        "wind_gust_spd", "snow", "rh", "slp", "wind_cdir_full", "ts"
    )

    /**
     * One adapter serves every Float? property. The name argument only identifies the first
     * property that uses it; the String, Int and ForecastWeather adapters below are shared the
     * same way.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(
        Float::class.javaObjectType, emptySet(), "pres"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "pod"
    )

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(), "clouds"
    )

    private val nullableForecastWeatherAdapter: JsonAdapter<ForecastWeather?> = moshi.adapter(
        ForecastWeather::class.java, emptySet(), "weather"
    )

    /**
     * Caches the reflected defaults constructor so the lookup happens at most once per adapter in
     * normal use. If two threads race, each does the same lookup and stores an equal result.
     */
    @Volatile
    private var constructorRef: Constructor<HourlyForecastDataItem>? = null

    /**
     * Expects the reader to be positioned at a JSON object. beginObject fails on any other token,
     * and a nested value of the wrong type fails inside the delegated adapter.
     */
    override fun fromJson(reader: JsonReader): HourlyForecastDataItem? {
        var pres: Float? = null
        var pod: String? = null
        var windCdir: String? = null
        var clouds: Int? = null
        var windSpd: Float? = null
        var pop: Int? = null
        var datetime: String? = null
        var timestampLocal: String? = null
        var precip: Float? = null
        var timestampUtc: String? = null
        var weather: ForecastWeather? = null
        var snowDepth: Float? = null
        var dni: Float? = null
        var uv: Float? = null
        var vis: Float? = null
        var temp: Float? = null
        var dhi: Float? = null
        var appTemp: Float? = null
        var ghi: Float? = null
        var dewpt: Float? = null
        var windDir: Int? = null
        var solarRad: Float? = null
        var windGustSpd: Float? = null
        var snow: Float? = null
        var rh: Int? = null
        var slp: Float? = null
        var windCdirFull: String? = null
        var ts: Int? = null
        // Starts with every bit set, and each property that is read clears its own bit. A property
        // sent as JSON null still clears its bit, so it is passed as null instead of taking its
        // declared default. A repeated key overwrites the earlier value and clears the same bit
        // again.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // On no match, selectName leaves the name unread, so both the name and its
                    // whole value, object or array included, must be consumed before the loop
                    // continues.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    pres = nullableFloatAdapter.fromJson(reader)
                    // Clears bit 0 only: starting from -1 (0xFFFFFFFF), reading "pres" gives
                    // 0xFFFFFFFE.
                    mask0 = mask0 and 0x1.inv()
                }

                1 -> {
                    pod = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }

                2 -> {
                    windCdir = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }

                3 -> {
                    clouds = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }

                4 -> {
                    windSpd = nullableFloatAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }

                5 -> {
                    pop = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }

                6 -> {
                    datetime = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }

                7 -> {
                    timestampLocal = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }

                8 -> {
                    precip = nullableFloatAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }

                9 -> {
                    timestampUtc = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }

                10 -> {
                    weather = nullableForecastWeatherAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }

                11 -> {
                    snowDepth = nullableFloatAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800.inv()
                }

                12 -> {
                    dni = nullableFloatAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000.inv()
                }

                13 -> {
                    uv = nullableFloatAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000.inv()
                }

                14 -> {
                    vis = nullableFloatAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4000.inv()
                }

                15 -> {
                    temp = nullableFloatAdapter.fromJson(reader)
                    mask0 = mask0 and (0x8000).inv()
                }

                16 -> {
                    dhi = nullableFloatAdapter.fromJson(reader)
                    mask0 = mask0 and (0x10000).inv()
                }

                17 -> {
                    appTemp = nullableFloatAdapter.fromJson(reader)
                    mask0 = mask0 and (0x20000).inv()
                }

                18 -> {
                    ghi = nullableFloatAdapter.fromJson(reader)
                    mask0 = mask0 and (0x40000).inv()
                }

                19 -> {
                    dewpt = nullableFloatAdapter.fromJson(reader)
                    mask0 = mask0 and (0x80000).inv()
                }

                20 -> {
                    windDir = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (0x100000).inv()
                }

                21 -> {
                    solarRad = nullableFloatAdapter.fromJson(reader)
                    mask0 = mask0 and (0x200000).inv()
                }

                22 -> {
                    windGustSpd = nullableFloatAdapter.fromJson(reader)
                    mask0 = mask0 and (0x400000).inv()
                }

                23 -> {
                    snow = nullableFloatAdapter.fromJson(reader)
                    mask0 = mask0 and (0x800000).inv()
                }

                24 -> {
                    rh = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (0x1000000).inv()
                }

                25 -> {
                    slp = nullableFloatAdapter.fromJson(reader)
                    mask0 = mask0 and (0x2000000).inv()
                }

                26 -> {
                    windCdirFull = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x4000000).inv()
                }

                27 -> {
                    ts = nullableIntAdapter.fromJson(reader)
                    // "ts" takes the highest bit in use, bit 27. This is why the completeness test
                    // below compares against 28 cleared bits.
                    mask0 = mask0 and (0x8000000).inv()
                }
            }
        }
        // Consumes the closing brace so the reader is left after this object, for example at the
        // next element of an enclosing list.
        reader.endObject()

        // 0xfffffff has the low 28 bits set, so its inverse is the value mask0 holds once all 28
        // bits are cleared and only the upper four remain set. If the JSON lacks just "ts", bit 27
        // (0x8000000) stays set, the test fails and the defaults path runs.
        return if (mask0 == (0xfffffff).inv()) {
            // Every property was read: use the primary constructor
            HourlyForecastDataItem(
                pres = pres,
                pod = pod,
                windCdir = windCdir,
                clouds = clouds,
                windSpd = windSpd,
                pop = pop,
                datetime = datetime,
                timestampLocal = timestampLocal,
                precip = precip,
                timestampUtc = timestampUtc,
                weather = weather,
                snowDepth = snowDepth,
                dni = dni,
                uv = uv,
                vis = vis,
                temp = temp,
                dhi = dhi,
                appTemp = appTemp,
                ghi = ghi,
                dewpt = dewpt,
                windDir = windDir,
                solarRad = solarRad,
                windGustSpd = windGustSpd,
                snow = snow,
                rh = rh,
                slp = slp,
                windCdirFull = windCdirFull,
                ts = ts
            )
        } else {
            // Missing properties: use the synthetic defaults constructor with the mask
            val localConstructor: Constructor<HourlyForecastDataItem> = constructorRef
                ?: HourlyForecastDataItem::class.java.getDeclaredConstructor(
                    Float::class.javaObjectType, String::class.java, String::class.java,
                    Int::class.javaObjectType, Float::class.javaObjectType,
                    Int::class.javaObjectType, String::class.java, String::class.java,
                    Float::class.javaObjectType, String::class.java, ForecastWeather::class.java,
                    Float::class.javaObjectType, Float::class.javaObjectType,
                    Float::class.javaObjectType, Float::class.javaObjectType,
                    Float::class.javaObjectType, Float::class.javaObjectType,
                    Float::class.javaObjectType, Float::class.javaObjectType,
                    Float::class.javaObjectType, Int::class.javaObjectType,
                    Float::class.javaObjectType, Float::class.javaObjectType,
                    Float::class.javaObjectType, Int::class.javaObjectType,
                    Float::class.javaObjectType, String::class.java, Int::class.javaObjectType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    // Stored only after getDeclaredConstructor succeeds. A lookup that throws
                    // leaves the cache empty and is retried on the next call.
                    constructorRef = it
                }
            // Arguments must follow the declared parameter order. mask0 tells the constructor
            // which parameters take their declared default (set bit means key absent), and the
            // trailing null fills the DefaultConstructorMarker slot.
            localConstructor.newInstance(
            pres,
            pod,
            windCdir,
            clouds,
            windSpd,
            pop,
            datetime,
            timestampLocal,
            precip,
            timestampUtc,
            weather,
            snowDepth,
            dni,
            uv,
            vis,
            temp,
            dhi,
            appTemp,
            ghi,
            dewpt,
            windDir,
            solarRad,
            windGustSpd,
            snow,
            rh,
            slp,
            windCdirFull,
            ts,
            mask0,
            null
        )
        }
    }

    /**
     * Writes all 28 names in the same order as the options table. Whether a null property appears
     * in the output follows the writer's own null-serialization setting.
     */
    override fun toJson(
        writer: JsonWriter, value_: HourlyForecastDataItem?
    ) {
        // A null value is rejected rather than written as JSON null; the message points to the
        // nullSafe wrapper as the way to accept nulls.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("pres")
        nullableFloatAdapter.toJson(writer, value_.pres)
        writer.name("pod")
        nullableStringAdapter.toJson(writer, value_.pod)
        writer.name("wind_cdir")
        nullableStringAdapter.toJson(writer, value_.windCdir)
        writer.name("clouds")
        nullableIntAdapter.toJson(writer, value_.clouds)
        writer.name("wind_spd")
        nullableFloatAdapter.toJson(writer, value_.windSpd)
        writer.name("pop")
        nullableIntAdapter.toJson(writer, value_.pop)
        writer.name("datetime")
        nullableStringAdapter.toJson(writer, value_.datetime)
        writer.name("timestamp_local")
        nullableStringAdapter.toJson(writer, value_.timestampLocal)
        writer.name("precip")
        nullableFloatAdapter.toJson(writer, value_.precip)
        writer.name("timestamp_utc")
        nullableStringAdapter.toJson(writer, value_.timestampUtc)
        writer.name("weather")
        nullableForecastWeatherAdapter.toJson(writer, value_.weather)
        writer.name("snow_depth")
        nullableFloatAdapter.toJson(writer, value_.snowDepth)
        writer.name("dni")
        nullableFloatAdapter.toJson(writer, value_.dni)
        writer.name("uv")
        nullableFloatAdapter.toJson(writer, value_.uv)
        writer.name("vis")
        nullableFloatAdapter.toJson(writer, value_.vis)
        writer.name("temp")
        nullableFloatAdapter.toJson(writer, value_.temp)
        writer.name("dhi")
        nullableFloatAdapter.toJson(writer, value_.dhi)
        writer.name("app_temp")
        nullableFloatAdapter.toJson(writer, value_.appTemp)
        writer.name("ghi")
        nullableFloatAdapter.toJson(writer, value_.ghi)
        writer.name("dewpt")
        nullableFloatAdapter.toJson(writer, value_.dewpt)
        writer.name("wind_dir")
        nullableIntAdapter.toJson(writer, value_.windDir)
        writer.name("solar_rad")
        nullableFloatAdapter.toJson(writer, value_.solarRad)
        writer.name("wind_gust_spd")
        nullableFloatAdapter.toJson(writer, value_.windGustSpd)
        writer.name("snow")
        nullableFloatAdapter.toJson(writer, value_.snow)
        writer.name("rh")
        nullableIntAdapter.toJson(writer, value_.rh)
        writer.name("slp")
        nullableFloatAdapter.toJson(writer, value_.slp)
        writer.name("wind_cdir_full")
        nullableStringAdapter.toJson(writer, value_.windCdirFull)
        writer.name("ts")
        nullableIntAdapter.toJson(writer, value_.ts)
        writer.endObject()
    }

    /**
     * The capacity 44 is the exact length of the text: 20 + 1 + 22 + 1.
     */
    override fun toString(): String {
        return buildString(44) {
            append("GeneratedJsonAdapter").append('(').append("HourlyForecastDataItem").append(')')
        }
    }
}
