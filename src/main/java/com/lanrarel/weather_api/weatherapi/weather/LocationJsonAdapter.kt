/*
 * Converts between JSON objects and Location values with Moshi. fromJson records in one bitmask
 * which of the eight keys appeared. It calls Location's constructor directly when all eight were
 * present, and otherwise uses a constructor found by reflection that fills the missing properties
 * with their defaults. toJson writes the eight properties under the same keys it reads, and one
 * String, one Long and one Float adapter serve every property of their type.
 */
package com.lanrarel.weather_api.weatherapi.weather

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LocationJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Location>() {
  /**
   * A key's index in this list is both the selectName result and its bit number in mask0, so keys
   * must stay aligned with the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("localtime", "country", "localtime_epoch", "name", "lon",
      "region", "lat", "tz_id")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "localtime")

  private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "localtimeEpoch")

  private val floatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "lon")

  // Cached synthetic constructor that applies default values for absent properties
  @Volatile
  private var constructorRef: Constructor<Location>? = null

  override fun fromJson(reader: JsonReader): Location {
    // A cleared bit marks a property that was present in the JSON
    var mask0 = -1
    var localtime: String? = null
    var country: String? = null
    var localtimeEpoch: Long? = null
    var name: String? = null
    var lon: Float? = null
    var region: String? = null
    var lat: Float? = null
    var tzId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          localtime = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          country = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          localtimeEpoch = longAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          name = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          lon = floatAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          region = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        6 -> {
          lat = floatAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 6).inv()
        }
        7 -> {
          tzId = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 7).inv()
        }
        -1 -> {
          // Keys outside the table are skipped together with their values instead of raising an
          // error.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -256 is 0xFFFFFF00: all eight low bits cleared and the upper bits untouched, meaning every
    // key was present. If tz_id is missing, bit 7 stays set, mask0 ends at -128 and the
    // default-applying constructor is used instead.
    if (mask0 == -256) {
      return Location(
          localtime = localtime,
          country = country,
          localtimeEpoch = localtimeEpoch,
          name = name,
          lon = lon,
          region = region,
          lat = lat,
          tzId = tzId
      )
    }
    // The parameter types must follow Location's property order, then one Int mask, then the
    // marker parameter. The reflective lookup repeats until a result has been cached in
    // constructorRef.
    val localConstructor: Constructor<Location> = this.constructorRef
        ?: Location::class.java.getDeclaredConstructor(String::class.java, String::class.java,
            Long::class.javaObjectType, String::class.java, Float::class.javaObjectType,
            String::class.java, Float::class.javaObjectType, String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
    // Set bits in mask0 select which arguments are replaced by their defaults. Nulls read from
    // JSON null values are kept, because their bits were cleared.
    return localConstructor.newInstance(
        localtime,
        country,
        localtimeEpoch,
        name,
        lon,
        region,
        lat,
        tzId,
        mask0,
        null
    )
  }

  /**
   * Rejects a null Location. Otherwise it writes all eight keys in a fixed order, using the same
   * names that options reads.
   */
  override fun toJson(writer: JsonWriter, value_: Location?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("localtime")
    stringAdapter.toJson(writer, value_.localtime)
    writer.name("country")
    stringAdapter.toJson(writer, value_.country)
    writer.name("localtime_epoch")
    longAdapter.toJson(writer, value_.localtimeEpoch)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("lon")
    floatAdapter.toJson(writer, value_.lon)
    writer.name("region")
    stringAdapter.toJson(writer, value_.region)
    writer.name("lat")
    floatAdapter.toJson(writer, value_.lat)
    writer.name("tz_id")
    stringAdapter.toJson(writer, value_.tzId)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(Location)"
}
