/*
 * Converts between JSON objects and HourItem values with Moshi. fromJson reads each key through
 * the options table, stores its value in a local variable and clears that key's bit in one of two
 * masks. It then calls HourItem's constructor directly when all 34 keys were seen. Otherwise it
 * falls back to a constructor found by reflection, which fills the absent properties with their
 * defaults. toJson writes the 34 properties back under the same keys, and each nested adapter held
 * in a field serves every property of its type.
 */
package com.lanrarel.weather_api.weatherapi.weather

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * All nested adapters are resolved from moshi once, when this adapter is built, and reused on
 * every call.
 */
class HourItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<HourItem>() {
  /**
   * A key's position in this list is both the index selectName returns and the bit number used in
   * fromJson: indices 0 to 31 map to bits of mask0, and 32 and 33 map to bits 0 and 1 of mask1. A
   * new key must be appended here and given a when branch with the matching bit.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("feelslike_c", "feelslike_f", "wind_degree",
      "windchill_f", "windchill_c", "temp_c", "temp_f", "cloud", "wind_kph", "wind_mph", "humidity",
      "dewpoint_f", "will_it_rain", "uv", "heatindex_f", "dewpoint_c", "is_day", "precip_in",
      "heatindex_c", "wind_dir", "gust_mph", "pressure_in", "chance_of_rain", "gust_kph",
      "precip_mm", "condition", "will_it_snow", "vis_km", "time_epoch", "time", "chance_of_snow",
      "pressure_mb", "vis_miles", "snow_cm")

  /**
   * Serves all 22 Float properties, so every Float-valued key is read and written through this one
   * instance.
   */
  private val floatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "feelslikeC")

  /**
   * Serves the six Int properties: wind_degree, cloud, humidity, will_it_rain, is_day and
   * will_it_snow.
   */
  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "windDegree")

  /**
   * Serves the four String properties, including chance_of_rain and chance_of_snow, which are
   * therefore read as text rather than as numbers.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "windDir")

  /**
   * The nested condition object is handed whole to the Condition adapter that moshi supplies.
   */
  private val conditionAdapter: JsonAdapter<Condition?> = moshi.adapter(Condition::class.java,
      emptySet(), "condition")

  /**
   * time_epoch is the only Long property.
   */
  private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "timeEpoch")

  // Cached synthetic constructor that applies default values for absent properties
  @Volatile
  private var constructorRef: Constructor<HourItem>? = null

  /**
   * Keys may arrive in any order. A repeated key overwrites the earlier value and clears the same
   * bit again. A key whose JSON value is null still clears its bit, so that property is built with
   * null rather than with its default.
   */
  override fun fromJson(reader: JsonReader): HourItem {
    // A cleared bit marks a property that was present in the JSON
    var mask0 = -1
    // A second mask is needed because one Int holds only 32 presence bits, and there are 34
    // properties; vis_miles and snow_cm use bits 0 and 1 here.
    var mask1 = -1
    // A key that never appears leaves its local at null, and its still-set mask bit tells the
    // constructor to ignore that null.
    var feelslikeC: Float? = null
    var feelslikeF: Float? = null
    var windDegree: Int? = null
    var windchillF: Float? = null
    var windchillC: Float? = null
    var tempC: Float? = null
    var tempF: Float? = null
    var cloud: Int? = null
    var windKph: Float? = null
    var windMph: Float? = null
    var humidity: Int? = null
    var dewpointF: Float? = null
    var willItRain: Int? = null
    var uv: Float? = null
    var heatindexF: Float? = null
    var dewpointC: Float? = null
    var isDay: Int? = null
    var precipIn: Float? = null
    var heatindexC: Float? = null
    var windDir: String? = null
    var gustMph: Float? = null
    var pressureIn: Float? = null
    var chanceOfRain: String? = null
    var gustKph: Float? = null
    var precipMm: Float? = null
    var condition: Condition? = null
    var willItSnow: Int? = null
    var visKm: Float? = null
    var timeEpoch: Long? = null
    var time: String? = null
    var chanceOfSnow: String? = null
    var pressureMb: Float? = null
    var visMiles: Float? = null
    var snowCm: Float? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName matches the next key against options and returns its index, or -1 for a key
      // that is not in the table.
      when (reader.selectName(options)) {
        0 -> {
          feelslikeC = floatAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          feelslikeF = floatAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          windDegree = integerAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          windchillF = floatAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          windchillC = floatAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          tempC = floatAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        6 -> {
          tempF = floatAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 6).inv()
        }
        7 -> {
          cloud = integerAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 7).inv()
        }
        8 -> {
          windKph = floatAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 8).inv()
        }
        9 -> {
          windMph = floatAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 9).inv()
        }
        10 -> {
          humidity = integerAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 10).inv()
        }
        11 -> {
          dewpointF = floatAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 11).inv()
        }
        12 -> {
          willItRain = integerAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 12).inv()
        }
        13 -> {
          uv = floatAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 13).inv()
        }
        14 -> {
          heatindexF = floatAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 14).inv()
        }
        15 -> {
          dewpointC = floatAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 15).inv()
        }
        16 -> {
          isDay = integerAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 16).inv()
        }
        17 -> {
          precipIn = floatAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 17).inv()
        }
        18 -> {
          heatindexC = floatAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 18).inv()
        }
        19 -> {
          windDir = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 19).inv()
        }
        20 -> {
          gustMph = floatAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 20).inv()
        }
        21 -> {
          pressureIn = floatAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 21).inv()
        }
        22 -> {
          chanceOfRain = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 22).inv()
        }
        23 -> {
          gustKph = floatAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 23).inv()
        }
        24 -> {
          precipMm = floatAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 24).inv()
        }
        25 -> {
          condition = conditionAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 25).inv()
        }
        26 -> {
          willItSnow = integerAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 26).inv()
        }
        27 -> {
          visKm = floatAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 27).inv()
        }
        28 -> {
          timeEpoch = longAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 28).inv()
        }
        29 -> {
          time = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 29).inv()
        }
        30 -> {
          chanceOfSnow = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 30).inv()
        }
        31 -> {
          pressureMb = floatAdapter.fromJson(reader)
          // Bit 31 is the sign bit: 1 shl 31 is Int.MIN_VALUE, and clearing it is what lets mask0
          // reach exactly 0 once all of the first 32 keys are present.
          mask0 = mask0 and (1 shl 31).inv()
        }
        32 -> {
          visMiles = floatAdapter.fromJson(reader)
          // Bit numbering restarts at 0 in mask1 for index 32.
          mask1 = mask1 and (1 shl 0).inv()
        }
        33 -> {
          snowCm = floatAdapter.fromJson(reader)
          mask1 = mask1 and (1 shl 1).inv()
        }
        -1 -> {
          // Unknown keys are consumed together with their values, so parsing continues with the
          // next key and no error is raised.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The direct path runs only when every key was seen. mask0 == 0 means all 32 bits were
    // cleared, and mask1 == -4 (binary ...11111100) means bits 0 and 1 were cleared while the
    // unused upper bits stayed set. If only snow_cm is missing, mask1 ends at -2, this test fails
    // and the reflective path runs.
    if (mask0 == 0 && mask1 == -4) {
      // Each local is passed as it is, including nulls that came from JSON null values.
      return HourItem(
          feelslikeC = feelslikeC,
          feelslikeF = feelslikeF,
          windDegree = windDegree,
          windchillF = windchillF,
          windchillC = windchillC,
          tempC = tempC,
          tempF = tempF,
          cloud = cloud,
          windKph = windKph,
          windMph = windMph,
          humidity = humidity,
          dewpointF = dewpointF,
          willItRain = willItRain,
          uv = uv,
          heatindexF = heatindexF,
          dewpointC = dewpointC,
          isDay = isDay,
          precipIn = precipIn,
          heatindexC = heatindexC,
          windDir = windDir,
          gustMph = gustMph,
          pressureIn = pressureIn,
          chanceOfRain = chanceOfRain,
          gustKph = gustKph,
          precipMm = precipMm,
          condition = condition,
          willItSnow = willItSnow,
          visKm = visKm,
          timeEpoch = timeEpoch,
          time = time,
          chanceOfSnow = chanceOfSnow,
          pressureMb = pressureMb,
          visMiles = visMiles,
          snowCm = snowCm
      )
    }
    // Looks up the constructor that takes every property, then the two Int masks, then the marker
    // parameter. Its parameter list must match HourItem's property order and types exactly, or
    // getDeclaredConstructor throws NoSuchMethodException. Concurrent first calls may each perform
    // the lookup and store the result.
    val localConstructor: Constructor<HourItem> = this.constructorRef
        ?: HourItem::class.java.getDeclaredConstructor(Float::class.javaObjectType,
            Float::class.javaObjectType, Int::class.javaObjectType, Float::class.javaObjectType,
            Float::class.javaObjectType, Float::class.javaObjectType, Float::class.javaObjectType,
            Int::class.javaObjectType, Float::class.javaObjectType, Float::class.javaObjectType,
            Int::class.javaObjectType, Float::class.javaObjectType, Int::class.javaObjectType,
            Float::class.javaObjectType, Float::class.javaObjectType, Float::class.javaObjectType,
            Int::class.javaObjectType, Float::class.javaObjectType, Float::class.javaObjectType,
            String::class.java, Float::class.javaObjectType, Float::class.javaObjectType,
            String::class.java, Float::class.javaObjectType, Float::class.javaObjectType,
            Condition::class.java, Int::class.javaObjectType, Float::class.javaObjectType,
            Long::class.javaObjectType, String::class.java, String::class.java,
            Float::class.javaObjectType, Float::class.javaObjectType, Float::class.javaObjectType,
            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Each set bit in mask0 or mask1 makes the constructor replace the matching argument with that
    // property's declared default. The trailing null fills the marker parameter.
    return localConstructor.newInstance(
        feelslikeC,
        feelslikeF,
        windDegree,
        windchillF,
        windchillC,
        tempC,
        tempF,
        cloud,
        windKph,
        windMph,
        humidity,
        dewpointF,
        willItRain,
        uv,
        heatindexF,
        dewpointC,
        isDay,
        precipIn,
        heatindexC,
        windDir,
        gustMph,
        pressureIn,
        chanceOfRain,
        gustKph,
        precipMm,
        condition,
        willItSnow,
        visKm,
        timeEpoch,
        time,
        chanceOfSnow,
        pressureMb,
        visMiles,
        snowCm,
        mask0,
        mask1,
        null
    )
  }

  /**
   * Writes all 34 keys in the same order as options, one name followed by its value. A property's
   * key here must match its key in options, or the written object will not read back the same.
   */
  override fun toJson(writer: JsonWriter, value_: HourItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("feelslike_c")
    floatAdapter.toJson(writer, value_.feelslikeC)
    writer.name("feelslike_f")
    floatAdapter.toJson(writer, value_.feelslikeF)
    writer.name("wind_degree")
    integerAdapter.toJson(writer, value_.windDegree)
    writer.name("windchill_f")
    floatAdapter.toJson(writer, value_.windchillF)
    writer.name("windchill_c")
    floatAdapter.toJson(writer, value_.windchillC)
    writer.name("temp_c")
    floatAdapter.toJson(writer, value_.tempC)
    writer.name("temp_f")
    floatAdapter.toJson(writer, value_.tempF)
    writer.name("cloud")
    integerAdapter.toJson(writer, value_.cloud)
    writer.name("wind_kph")
    floatAdapter.toJson(writer, value_.windKph)
    writer.name("wind_mph")
    floatAdapter.toJson(writer, value_.windMph)
    writer.name("humidity")
    integerAdapter.toJson(writer, value_.humidity)
    writer.name("dewpoint_f")
    floatAdapter.toJson(writer, value_.dewpointF)
    writer.name("will_it_rain")
    integerAdapter.toJson(writer, value_.willItRain)
    writer.name("uv")
    floatAdapter.toJson(writer, value_.uv)
    writer.name("heatindex_f")
    floatAdapter.toJson(writer, value_.heatindexF)
    writer.name("dewpoint_c")
    floatAdapter.toJson(writer, value_.dewpointC)
    writer.name("is_day")
    integerAdapter.toJson(writer, value_.isDay)
    writer.name("precip_in")
    floatAdapter.toJson(writer, value_.precipIn)
    writer.name("heatindex_c")
    floatAdapter.toJson(writer, value_.heatindexC)
    writer.name("wind_dir")
    stringAdapter.toJson(writer, value_.windDir)
    writer.name("gust_mph")
    floatAdapter.toJson(writer, value_.gustMph)
    writer.name("pressure_in")
    floatAdapter.toJson(writer, value_.pressureIn)
    writer.name("chance_of_rain")
    stringAdapter.toJson(writer, value_.chanceOfRain)
    writer.name("gust_kph")
    floatAdapter.toJson(writer, value_.gustKph)
    writer.name("precip_mm")
    floatAdapter.toJson(writer, value_.precipMm)
    writer.name("condition")
    conditionAdapter.toJson(writer, value_.condition)
    writer.name("will_it_snow")
    integerAdapter.toJson(writer, value_.willItSnow)
    writer.name("vis_km")
    floatAdapter.toJson(writer, value_.visKm)
    writer.name("time_epoch")
    longAdapter.toJson(writer, value_.timeEpoch)
    writer.name("time")
    stringAdapter.toJson(writer, value_.time)
    writer.name("chance_of_snow")
    stringAdapter.toJson(writer, value_.chanceOfSnow)
    writer.name("pressure_mb")
    floatAdapter.toJson(writer, value_.pressureMb)
    writer.name("vis_miles")
    floatAdapter.toJson(writer, value_.visMiles)
    writer.name("snow_cm")
    floatAdapter.toJson(writer, value_.snowCm)
    writer.endObject()
  }

  /**
   * Fixed label naming the handled type, shown wherever this adapter is printed.
   */
  override fun toString(): String = "GeneratedJsonAdapter(HourItem)"
}
